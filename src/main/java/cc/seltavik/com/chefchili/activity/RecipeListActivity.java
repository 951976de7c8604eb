package cc.seltavik.com.chefchili.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import database.LocalDatabase;
import q2.Recipe;
import task.AsyncTaskRunner;
import u1.RelatedRecipesAdapter;

/**
 * The recipes that recipe_from_parcelable selects: a course's, an appliance's, or the favourites
 * (source "EduBank" or fromFavorites). A tap opens the recipe on the detail screen.
 */
public class RecipeListActivity extends NavigationBaseActivity {

    private RecyclerView recipeList;
    private ArrayList<Recipe> recipes = new ArrayList<>();
    private boolean fromFavorites;
    private RecipeFrom recipeFrom;

    /** The recipe screen returns bk_recipe_fav_update_list when favourites changed: the list reloads. */
    private final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null && result.getData().hasExtra("bk_recipe_fav_update_list")) {
                    loadRecipes();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return;
        }
        AnalyticsTracker.getInstance(this).trackScreen("Recipe list page");
        setContentView(R.layout.activity_recipe_list);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        recipeFrom = extras.getParcelable("recipe_from_parcelable");
        fromFavorites = extras.getBoolean("fromFavorites")
                || (recipeFrom != null && "EduBank".equals(recipeFrom.getSource()));
        setupToolbar(extras.getString("title", ""), true, null, findViewById(R.id.toolbar));
        loadBannerAd();
        recipeList = findViewById(R.id.recipe_list);
        recipeList.setLayoutManager(new LinearLayoutManager(this));
        loadRecipes();
    }

    private void loadRecipes() {
        new AsyncTaskRunner() {
            @Override
            protected void doInBackground() {
                recipes = LocalDatabase.getInstance(RecipeListActivity.this)
                        .getRecipes(recipeFrom == null ? null : recipeFrom.getFilters(), null, fromFavorites);
            }

            @Override
            protected void onPostExecute() {
                findViewById(R.id.empty_text).setVisibility(recipes.isEmpty() ? View.VISIBLE : View.GONE);
                recipeList.setAdapter(new RelatedRecipesAdapter(recipes, false, (view, position) ->
                        detailLauncher.launch(detailIntent(RecipeListActivity.this, recipes, position, fromFavorites))));
            }
        }.execute();
    }

    /** Opens the tapped recipe with the list's ids, so the detail screen can page through them. */
    static Intent detailIntent(Context context, ArrayList<Recipe> recipes, int position, boolean fromFavorites) {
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
