package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course list, the appliances, the home filter and the recipe list, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class FindingRecipesTest {

    private HomeActivity home;
    private Intent recipeListRequest;

    /**
     * Starts the launcher and picks a drawer item; returns the screen it opens. The started
     * screens are recorded for the whole test, so each step takes what it needs and clears them.
     */
    private <T extends Activity> T openFromDrawer(int itemId, Class<T> screen) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        home.findViewById(itemId).performClick();
        return start(shadowOf(home).getNextStartedActivity(), screen);
    }

    static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Background work posts its result to the main looper: run it until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The texts of a list's rows (tile_text or recipe_name), once it has some. */
    static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps the row showing text; a press plays 300 ms before it acts. */
    static void tap(Activity activity, int listId, int textId, String text) {
        RecyclerView list = activity.findViewById(listId);
        list.getChildAt(rows(activity, listId, textId).indexOf(text)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private RecipeListActivity openRecipeList(Activity from, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        shadowOf(from).clearNextStartedActivities();
        recipeListRequest = started.intent;
        return start(started.intent, RecipeListActivity.class);
    }

    @Test
    public void aCourseListsItsRecipesAndARecipeOpensItsDetail() {
        CourseListActivity courses = openFromDrawer(R.id.nav_course, CourseListActivity.class);
        assertEquals(Arrays.asList("Starters", "Soups", "Main course", "Rice and noodles", "Desserts", "Drinks"),
                rows(courses, R.id.recyclerView, R.id.tile_text));
        tap(courses, R.id.recyclerView, R.id.tile_text, "Soups");

        RecipeListActivity recipes = openRecipeList(courses, 1126);
        assertEquals("Soups", recipes.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Hot and Sour Soup", "Wonton Soup"), rows(recipes, R.id.recipe_list, R.id.recipe_name));
        tap(recipes, R.id.recipe_list, R.id.recipe_name, "Wonton Soup");
        Intent detail = shadowOf(recipes).getNextStartedActivity();
        assertEquals("cc.seltavik.com.chefchili.activity.RecipeDetailActivity", detail.getComponent().getClassName());
        assertEquals(Arrays.asList(3, 10), detail.getIntegerArrayListExtra("recipe_id_list"));
        assertEquals(1, detail.getIntExtra("selectedRecipePos", -1));
    }

    @Test
    public void anApplianceListsTheRecipesThatUseItAndAKetoChangeReloads() {
        AppliancesList appliances = openFromDrawer(R.id.nav_appliance, AppliancesList.class);
        assertEquals(Arrays.asList("Wok", "Steamer", "Oven", "Rice cooker", "Blender", "Air fryer"),
                rows(appliances, R.id.recyclerView, R.id.tile_text));
        tap(appliances, R.id.recyclerView, R.id.tile_text, "Steamer");
        RecipeListActivity recipes = openRecipeList(appliances, 1126);
        assertEquals(Arrays.asList("Steamed Fish with Ginger", "Pork Dumplings"),
                rows(recipes, R.id.recipe_list, R.id.recipe_name));

        // The list comes back under the request code it was started with, and reloads.
        RecyclerView.Adapter<?> before = ((RecyclerView) appliances.findViewById(R.id.recyclerView)).getAdapter();
        shadowOf(appliances).receiveResult(recipeListRequest, Activity.RESULT_OK,
                new Intent().putExtra("bk_is_keto_phase_changed", true));
        waitUntil(() -> ((RecyclerView) appliances.findViewById(R.id.recyclerView)).getAdapter() != before);
    }

    /** Opens the food preferences from the drawer, through step 1, to the course and diet step. */
    private HomeFilterCourseDietActivity openFoodPreferences() {
        HomeFilterAllergyCuisineActivity stepOne =
                openFromDrawer(R.id.nav_change_food_preferences, HomeFilterAllergyCuisineActivity.class);
        stepOne.findViewById(R.id.next_ll).performClick();
        Intent next = shadowOf(stepOne).getNextStartedActivityForResult().intent;
        shadowOf(stepOne).clearNextStartedActivities();
        return start(next, HomeFilterCourseDietActivity.class);
    }

    /** Submits the choices; returns the home screen that the filter opens. */
    static HomeActivity submit(HomeFilterCourseDietActivity filter) {
        filter.findViewById(R.id.submit_button).performClick();
        waitUntil(filter::isFinishing);
        assertTrue(shadowOf(filter).getResultIntent().getBooleanExtra("is_to_exit_page", false));
        return start(shadowOf(filter).getNextStartedActivity(), HomeActivity.class);
    }

    @Test
    public void chosenCoursesAndDietsSaveAndFilterTheHomeList() {
        HomeFilterCourseDietActivity filter = openFoodPreferences();
        tap(filter, R.id.course_recycler_view, R.id.tile_text, "Main course");
        tap(filter, R.id.diet_recycler_view, R.id.tile_text, "No pork");
        tap(filter, R.id.diet_recycler_view, R.id.tile_text, "Low carb");
        HomeActivity filtered = submit(filter);

        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(filtered);
        assertTrue(GlobalApplication.isPorkExcluded(prefs));
        assertFalse(GlobalApplication.isBeefExcluded(prefs));
        assertEquals("foodPrefAll", GlobalApplication.getFoodPreference(prefs));
        assertEquals(Arrays.asList("Steamed Fish with Ginger", "Hunan Beef"),
                rows(filtered, R.id.recipe_list, R.id.recipe_name));
        // The stored preference keeps pork out of every list, the courses' too.
        CourseListActivity courses = start(new Intent(filtered, CourseListActivity.class).putExtra("tableName", "course"),
                CourseListActivity.class);
        tap(courses, R.id.recyclerView, R.id.tile_text, "Starters");
        assertEquals(Arrays.asList("Vegetable Spring Rolls"),
                rows(openRecipeList(courses, 1126), R.id.recipe_list, R.id.recipe_name));
    }

    @Test
    public void veganDisablesTheDietsItRulesOutAndIsOfferedAgainNextTime() {
        HomeFilterCourseDietActivity filter = openFoodPreferences();
        tap(filter, R.id.diet_recycler_view, R.id.tile_text, "No beef");
        tap(filter, R.id.diet_recycler_view, R.id.tile_text, "Vegan");
        RecyclerView diets = filter.findViewById(R.id.diet_recycler_view);
        List<String> names = rows(filter, R.id.diet_recycler_view, R.id.tile_text);
        assertEquals(0.4f, diets.getChildAt(names.indexOf("No beef")).getAlpha(), 0.01f);
        assertEquals(0.4f, diets.getChildAt(names.indexOf("Vegetarian")).getAlpha(), 0.01f);
        HomeActivity filtered = submit(filter);

        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(filtered);
        assertEquals("foodPrefVegan", GlobalApplication.getFoodPreference(prefs));
        assertFalse(GlobalApplication.isBeefExcluded(prefs));
        assertEquals(Arrays.asList("Vegetable Spring Rolls", "Sesame Balls", "Soy Milk"),
                rows(filtered, R.id.recipe_list, R.id.recipe_name));
        // The saved choices come back: the stored vegan preference is selected again.
        assertEquals(Arrays.asList(16), idsOf(openFoodPreferences()));
    }

    private static List<Integer> idsOf(HomeFilterCourseDietActivity filter) {
        List<Integer> ids = new ArrayList<>();
        for (cc.seltavik.com.chefchili.dto.FilterSelection selection
                : filter.getIntent().<cc.seltavik.com.chefchili.dto.FilterSelection>getParcelableArrayListExtra(
                        "bk_home_filter_diet_list")) {
            ids.add(selection.getId());
        }
        return ids;
    }

    @Test
    public void skipFromSettingsClosesTheFilterAndSavesNothing() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFilterAllergyCuisineActivity stepOne = Robolectric.buildActivity(HomeFilterAllergyCuisineActivity.class,
                new Intent(home, HomeFilterAllergyCuisineActivity.class)
                        .putExtra("intentFromPage", "bk_from_Settings_page")).setup().get();
        stepOne.findViewById(R.id.next_ll).performClick();
        Intent next = shadowOf(stepOne).getNextStartedActivityForResult().intent;
        shadowOf(stepOne).clearNextStartedActivities();
        HomeFilterCourseDietActivity filter = start(next, HomeFilterCourseDietActivity.class);
        tap(filter, R.id.diet_recycler_view, R.id.tile_text, "Vegetarian");
        filter.findViewById(R.id.skip_button).performClick();

        assertTrue(filter.isFinishing());
        assertNull(shadowOf(filter).getNextStartedActivity());
        assertEquals("foodPrefAll", GlobalApplication.getFoodPreference(NavigationBaseActivity.getSharedPrefs(filter)));
        shadowOf(stepOne).receiveResult(next, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertTrue(stepOne.isFinishing());
    }
}
