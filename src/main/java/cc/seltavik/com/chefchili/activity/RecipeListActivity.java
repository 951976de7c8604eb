/*
 * Loads a recipe list from LocalDatabase off the main thread, keeps it in recipes, and redraws a
 * filtered, sorted copy whenever the search text or a sort choice changes. loadRecipes is the only
 * writer of the full list; showRecipes never changes it and builds a new adapter on each call.
 * Opening a recipe goes through detailLauncher, so a result that reports changed favourites
 * triggers a reload. The drawer comes from this layout and is wired through setupToolbar.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import app.databinding.SortingDrawerBinding;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import database.LocalDatabase;
import q2.Recipe;
import task.AsyncTaskRunner;
import u1.RelatedRecipesAdapter;

/**
 * The recipes that recipe_from_parcelable selects: a course's, an appliance's, or the favourites
 * (source "EduBank" or fromFavorites). The sort panel orders them by popularity (rating),
 * calories or name, the search box narrows them by name; a tap opens the recipe on the detail
 * screen.
 */
public class RecipeListActivity extends NavigationBaseActivity {

    private SortingDrawerBinding binding;
    /**
     * The full result of the last load; filtering and sorting work only on copies of it.
     */
    private ArrayList<Recipe> recipes = new ArrayList<>();
    private boolean fromFavorites;
    private RecipeFrom recipeFrom;

    /** The recipe screen returns bk_recipe_fav_update_list when favourites changed: the list reloads. */
    private final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any result carrying the extra causes a full reload, whatever value the extra
                // holds.
                if (result.getData() != null && result.getData().hasExtra("bk_recipe_fav_update_list")) {
                    loadRecipes();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSession.refresh();
        // When AppSession still reports state 0 after refresh, the screen restarts the app and
        // finishes before any layout is set, so nothing below runs.
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return;
        }
        AnalyticsTracker.getInstance(this).trackScreen("Recipe list page");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_list);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        recipeFrom = extras.getParcelable("recipe_from_parcelable");
        // Favourites are shown when asked for directly or when the source is EduBank, and the
        // drawer's EduBank item sends both.
        fromFavorites = extras.getBoolean("fromFavorites")
                || (recipeFrom != null && "EduBank".equals(recipeFrom.getSource()));
        // Passing the drawer makes the toolbar icon open it instead of going back, even though
        // showBack is true.
        setupToolbar(extras.getString("title", ""), true, binding.drawerLayout, binding.toolbar);
        // setupToolbar attaches the listener only to a view with id nav_view, so the layout's nv
        // view is wired here explicitly.
        binding.nv.setNavigationItemSelectedListener(this);
        loadBannerAd();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The sort button toggles the panel, and the transparent layer behind it closes the panel
        // on a tap outside.
        binding.sortingButton.setOnClickListener(view ->
                showSortPanel(binding.sortingLayout.getVisibility() != View.VISIBLE));
        binding.transparentLayout.setOnClickListener(view -> showSortPanel(false));
        // Any change of sort key or order redraws from the loaded list without reading the
        // database again.
        binding.sortingByGroup.setOnCheckedChangeListener((group, checkedId) -> showRecipes());
        binding.sortingOrderGroup.setOnCheckedChangeListener((group, checkedId) -> showRecipes());
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard, because filtering already runs on every text
                // change.
                binding.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showRecipes();
                return true;
            }
        });
        loadRecipes();
    }

    /** Loads the list again; the search and the sort panel's choices apply to what comes back. */
    private void loadRecipes() {
        new AsyncTaskRunner() {
            @Override
            protected void doInBackground() {
                // A null recipeFrom loads with no filters; the second argument is always null
                // here.
                recipes = LocalDatabase.getInstance(RecipeListActivity.this)
                        .getRecipes(recipeFrom == null ? null : recipeFrom.getFilters(), null, fromFavorites);
            }

            @Override
            protected void onPostExecute() {
                binding.progressBar.setVisibility(View.GONE);
                // The toast appears only for an empty load, not when the search hides every
                // recipe.
                if (recipes.isEmpty()) {
                    AppUtils.showToast(RecipeListActivity.this, R.string.no_recipes_found);
                }
                showRecipes();
            }
        }.execute();
    }

    private void showSortPanel(boolean show) {
        binding.sortingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.transparentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the recipes whose name holds the search text, sorted as the panel says. */
    private void showRecipes() {
        // Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
        // locale; an empty query matches every recipe because contains("") is true.
        String query = binding.searchView.getQuery().toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<Recipe> shown = new ArrayList<>();
        for (Recipe recipe : recipes) {
            if (recipe.getName().toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(recipe);
            }
        }
        // When no sort button is checked, order stays null and the list keeps its load order.
        Comparator<Recipe> order = null;
        int sortBy = binding.sortingByGroup.getCheckedRadioButtonId();
        if (sortBy == R.id.popularity_radio_button) {
            // Ratings and calories are held as text and parsed on every comparison.
            order = Comparator.comparingDouble(recipe -> number(recipe.getRating()));
        } else if (sortBy == R.id.calorie_radio_button) {
            order = Comparator.comparingDouble(recipe -> number(recipe.getCalories()));
        } else if (sortBy == R.id.alphabet_radio_button) {
            order = Comparator.comparing(Recipe::getName, String.CASE_INSENSITIVE_ORDER);
        }
        if (order != null) {
            // Descending reverses the comparator; for example, ratings 4.5, 3 and 5 come out as 3,
            // 4.5, 5 ascending and as 5, 4.5, 3 descending.
            shown.sort(binding.descendingRadioButton.isChecked() ? order.reversed() : order);
        }
        // The click uses shown, the filtered and sorted list, so position indexes what the user
        // actually sees.
        binding.recyclerView.setAdapter(new RelatedRecipesAdapter(shown, false, (view, position) ->
                detailLauncher.launch(detailIntent(RecipeListActivity.this, shown, position, fromFavorites))));
    }

    /** A rating or kcal held as text; a recipe without one sorts as 0. */
    private static double number(String text) {
        try {
            // A null text throws NullPointerException and a non-number throws
            // NumberFormatException, and both end as 0; for example "4.5" gives 4.5, while "" or
            // null gives 0.
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Opens the tapped recipe with the list's ids, so the detail screen can page through them. */
    static Intent detailIntent(Context context, ArrayList<Recipe> recipes, int position, boolean fromFavorites) {
        // Ids keep the order of the list passed in, so selectedRecipePos points at the tapped
        // recipe within recipe_id_list.
        ArrayList<Integer> ids = new ArrayList<>();
        for (Recipe recipe : recipes) {
            ids.add(recipe.getId());
        }
        return new Intent(context, RecipeDetailActivity.class)
                .putIntegerArrayListExtra("recipe_id_list", ids)
                .putExtra("selectedRecipePos", position)
                .putExtra("fromFavorites", fromFavorites);
    }
}
