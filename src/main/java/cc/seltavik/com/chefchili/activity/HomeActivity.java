/*
 * Starts the session before anything else, then sets the layout, drawer toolbar, banner ad and
 * screen tracking, and finally loads the recipe list. showRecipes turns the four filter extras
 * into lists of names and queries the local database on a background task. It sets the adapter
 * only once the query has returned; a tap opens the detail screen with the whole list and the
 * tapped position. Back first closes an open drawer, and otherwise opens the exit screen, whose
 * answer may finish this activity. The static rewardAdHelper is created on first need and shared
 * by every screen that reaches a daily limit.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.RewardAdHelper;
import database.LocalDatabase;
import q2.Recipe;
import task.AsyncTaskRunner;
import u1.RelatedRecipesAdapter;

/**
 * The app's start: sets up the session every screen checks, hosts the drawer and lists the
 * recipes that the home filter (the bk_home_filter_*_list extras) and the food preferences allow.
 */
public class HomeActivity extends NavigationBaseActivity {

    /** Diets that the food preferences carry (vegetarian, vegan, no beef, no pork). */
    private static final ArrayList<Integer> PREFERENCE_DIETS = new ArrayList<>(Arrays.asList(15, 16, 38, 50));

    /** The rewarded video that the screens' daily limits offer. */
    public static RewardAdHelper rewardAdHelper;

    private DrawerLayout drawerLayout;
    /**
     * Reassigned on the background thread and read on the main thread once the query ends; the tap
     * handler reads the field at tap time, so it sees the same list the adapter was given.
     */
    private ArrayList<Recipe> recipes = new ArrayList<>();

    /** The exit screen answers is_to_app_exit; true closes the app. */
    private final ActivityResultLauncher<Intent> exitLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A missing result or a false flag leaves the home screen open.
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("is_to_app_exit", false)) {
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before any other setup, so the session is in place by the time the rest of
        // onCreate runs.
        AppSession.start(this);
        setContentView(R.layout.activity_home);
        drawerLayout = findViewById(R.id.drawer_layout);
        setupToolbar(getString(R.string.app_name), false, drawerLayout, findViewById(R.id.toolbar));
        loadBannerAd();
        AnalyticsTracker.getInstance(this).trackScreen("Home page");
        showRecipes();
    }

    /** A daily limit stopped the user: a rewarded video is asked for, for the limit's dialog. */
    public static void onDailyLimitReached(Activity activity) {
        // The calling screen's simple class name labels the event, recording which screen's limit
        // was reached.
        AnalyticsTracker.getInstance(activity).trackEvent("user_action", "Daily limit reached",
                activity.getClass().getSimpleName());
        // Created once and kept in the static field, so every later call reuses the same helper
        // and only asks it to load again.
        if (rewardAdHelper == null) {
            rewardAdHelper = new RewardAdHelper();
        }
        rewardAdHelper.loadAd(activity);
    }

    /** Courses, cuisines and other diets each let a recipe in that lists one of their names. */
    private void showRecipes() {
        HashMap<String, ArrayList<String>> filters = new HashMap<>();
        filters.put("course", names("bk_home_filter_course_list"));
        filters.put("cuisine", names("bk_home_filter_cuisine_list"));
        filters.put("diet", names("bk_home_filter_diet_list"));
        // Allergens go to getRecipes as their own list rather than as a map entry. For example, a
        // diet extra holding ids 15 and 12 contributes only the name of 12, because 15 is a
        // preference diet.
        ArrayList<String> allergens = names("bk_home_filter_allergy_list");
        RecyclerView recipeList = findViewById(R.id.recipe_list);
        recipeList.setLayoutManager(new LinearLayoutManager(this));
        // filters and allergens are built on the main thread from the intent before the task
        // starts; only the database query runs in the background.
        new AsyncTaskRunner() {
            @Override
            protected void doInBackground() {
                recipes = LocalDatabase.getInstance(HomeActivity.this).getRecipes(filters, allergens, false);
            }

            @Override
            protected void onPostExecute() {
                // A tap passes the full list and the tapped position, so the detail screen
                // receives the same results the list shows.
                recipeList.setAdapter(new RelatedRecipesAdapter(recipes, false, (view, position) ->
                        startActivity(RecipeListActivity.detailIntent(HomeActivity.this, recipes, position, false))));
            }
        }.execute();
    }

    /**
     * Returns an empty list, never null, when the extra is absent. Entries whose id is a
     * preference diet are dropped whichever extra they came from, courses and allergies included.
     */
    private ArrayList<String> names(String extra) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<FilterSelection> selections = getIntent().getParcelableArrayListExtra(extra);
        if (selections != null) {
            for (FilterSelection selection : selections) {
                if (!PREFERENCE_DIETS.contains(selection.getId())) {
                    names.add(selection.getName());
                }
            }
        }
        return names;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press on its own; only with the drawer closed does the
        // exit screen open.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // Nothing is finished here; exitLauncher decides from the returned flag.
        exitLauncher.launch(new Intent(this, AppExitActivity.class));
    }
}
