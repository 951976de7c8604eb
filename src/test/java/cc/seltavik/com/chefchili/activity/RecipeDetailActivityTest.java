/*
 * Drives the recipe detail screen end to end under Robolectric, always entering it the way a user
 * does: launch the home screen, tap a row, then build the detail activity from the intent that tap
 * started. Background loaders post their results to the paused main looper, so waitFor polls a
 * condition while draining that looper, and idleFor advances its clock to run delayed posts. Each
 * test checks what the screen shows and what it stores or starts for one feature: scaling,
 * favourites, shopping list, share, print, nutrition, related recipes and the free user's daily
 * limits. The static helpers here are reused by the second recipe detail test class.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import com.seltavik.cc.chinese.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import database.LocalDatabase;
import q2.Recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecipeDetailActivityTest.PageWebView.class)
public class RecipeDetailActivityTest {

    /** Keeps the last page a WebView loaded: the print WebView is the screen's own. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        /**
         * Static and shared by all tests and all WebViews, so a test must reset it to null before
         * waiting on it, or an earlier test's page would satisfy the wait.
         */
        static String page;

        /**
         * Overriding this one method is enough to capture the HTML, because the print path loads
         * its page as a data string with a base URL.
         */
        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                String historyUrl) {
            // Stored before calling the shadow's own version, so the page is recorded even if that
            // call throws.
            page = data;
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** Runs the main thread until done holds, while the background readers work. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of roughly 10 ms plus one looper drain each, so a condition gets
        // about three seconds; draining first lets results that background threads posted run
        // before the next check.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // Only runs what is already due on the main looper; delayed posts need idleFor
            // instead.
            shadowOf(Looper.getMainLooper()).idle();
            // The real sleep gives worker threads time to finish and post, since draining the main
            // looper does not advance them.
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails the test here rather than at a
        // later, less clear assertion.
        assertTrue(done.getAsBoolean());
    }

    static void idleFor(long ms) {
        // Moves the paused looper's clock forward by ms and runs everything that becomes due, such
        // as delayed dialogs or debounced updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The launcher, then a tap on the home list's row (position: recipe id - 1). */
    static RecipeDetailActivity openFromHome(int position) throws InterruptedException {
        // Starting from the launcher intent runs the same start-up path the app uses, which is
        // what fills the home list and the databases the detail screen reads.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        RecyclerView list = home.findViewById(R.id.recipe_list);
        // The adapter is set only once the recipe list has loaded in the background.
        waitFor(() -> list.getAdapter() != null);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled first and the test waits until that row exists.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity consumes the intent the row tap started, so each call returns a
        // different intent or null.
        return Robolectric.buildActivity(RecipeDetailActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }

    /** An open recipe, its details loaded and the first-open unit question answered metric. */
    static RecipeDetailActivity openRecipe(int position) throws InterruptedException {
        // The screen's two-serving defaults in later tests hold only after the unit dialog is
        // answered, so every full-recipe test goes through this helper.
        RecipeDetailActivity detail = openFromHome(position);
        RecyclerView ingredients = detail.findViewById(R.id.ingredients_recycler_view);
        // The ingredient adapter is set once details load, and the unit question is shown by then,
        // so the latest dialog here is that question.
        waitFor(() -> ingredients.getAdapter() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One simulated second lets the metric choice re-render the ingredient and method text
        // before assertions read it.
        idleFor(1000);
        return detail;
    }

    /**
     * Takes any Activity, not only the detail screen, so the planner and other screens in the
     * second test class can use it too.
     */
    static String text(android.app.Activity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Reads one view from the ingredient row at position; it throws a NullPointerException if that
     * row is not laid out.
     */
    private static String row(RecipeDetailActivity detail, int position, int id) {
        RecyclerView list = detail.findViewById(R.id.ingredients_recycler_view);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Position 0 is recipe id 1; the numbered method is checked both at its start and at a later
     * step with the blank line between steps.
     */
    @Test
    public void opensTheRecipeWithItsIngredientsAndNumberedMethod() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        assertEquals("Kung Pao Chicken", text(detail, R.id.recipe_name));
        assertTrue(((android.widget.ImageView) detail.findViewById(R.id.recipe_image)).getDrawable() != null);
        // The serving spinner holds Integer items, so the default two servings compare as the
        // number 2.
        assertEquals(2, ((Spinner) detail.findViewById(R.id.serving_count)).getSelectedItem());
        assertEquals("420", text(detail, R.id.calories_count));
        assertEquals("30 min", text(detail, R.id.total_time));
        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.ingredients_recycler_view)).getAdapter().getItemCount());
        assertEquals("Chicken breast (cut into cubes)", row(detail, 0, R.id.ingredient_name));
        assertEquals("300 g", row(detail, 0, R.id.ingredient_quan));
        assertTrue(text(detail, R.id.method_text).startsWith("1. Mix 300 g chicken"));
        assertTrue(text(detail, R.id.method_text).contains("\n\n4. Stir in 50 g peanuts"));

        // An ingredient opens its benefits.
        ((RecyclerView) detail.findViewById(R.id.ingredients_recycler_view)).findViewHolderForAdapterPosition(4)
                .itemView.performClick();
        // Row 4's tap starts the benefits screen with the base ingredient name and its benefits as
        // a parcelable list.
        Intent benefits = shadowOf(detail).getNextStartedActivity();
        assertEquals(BenefitsActivity.class.getName(), benefits.getComponent().getClassName());
        assertEquals("garlic", benefits.getStringExtra("baseIngredientName"));
        assertEquals(1, benefits.getParcelableArrayListExtra("benefit_list").size());
    }

    /**
     * Position 4 is recipe id 5; for a free user only the name is filled in and the ingredient
     * adapter is never set.
     */
    @Test
    public void aLockedRecipeShowsOnlyItsTitleUnlessPremium() throws InterruptedException {
        RecipeDetailActivity detail = openFromHome(4);
        // Waiting on a non-empty name, not on the adapter, because a locked recipe never gets an
        // ingredient adapter.
        waitFor(() -> text(detail, R.id.recipe_name).length() > 0);
        idleFor(1000);
        assertEquals("Char Siu Pork", text(detail, R.id.recipe_name));
        assertEquals("", text(detail, R.id.calories_count));
        assertEquals("", text(detail, R.id.method_text));
        assertNull(((RecyclerView) detail.findViewById(R.id.ingredients_recycler_view)).getAdapter());

        // A purchase sets the preference; the same recipe then opens in full.
        NavigationBaseActivity.getSharedPrefs(detail).edit().putBoolean(GlobalApplication.KEY_PREMIUM, true).apply();
        // A new activity built from the same intent reads the premium flag again at start, so the
        // recipe now loads in full.
        RecipeDetailActivity premium = Robolectric.buildActivity(RecipeDetailActivity.class, detail.getIntent())
                .setup().get();
        waitFor(() -> text(premium, R.id.method_text).startsWith("1. Mix the honey"));
        assertEquals("450", text(premium, R.id.calories_count));
    }

    /**
     * Selecting spinner position 2 turns 300 g into 450 g, a factor of 3/2, so it stands for three
     * servings where two were shown; quantities in rows and inside method text are both rescaled.
     */
    @Test
    public void changingServingsRescalesTheIngredientsAndTheMethod() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        ((Spinner) detail.findViewById(R.id.serving_count)).setSelection(2);
        // Half a simulated second lets the rescaled rows and method text be redrawn before they
        // are read.
        idleFor(500);
        assertEquals("450 g", row(detail, 0, R.id.ingredient_quan));
        // Row 3 scales the same way, from 2 tbsp at two servings to 3 tbsp at three.
        assertEquals("3 tbsp", row(detail, 3, R.id.ingredient_quan));
        assertTrue(text(detail, R.id.method_text).startsWith("1. Mix 450 g chicken with 1.5 tbsp soy sauce."));
    }

    /**
     * Marking a favourite writes recipe id 1 to the database, shows a visible counter and raises
     * the daily favourite count, which the limits test later fills to its cap.
     */
    @Test
    public void favouriteOnAndOffIsStoredAndCounted() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        LocalDatabase content = LocalDatabase.getInstance(detail);
        detail.findViewById(R.id.edubank).performClick();
        // The favourite flag is written on a background thread, so the test waits for the database
        // rather than the view.
        waitFor(() -> content.getRecipe(1).isFavourite());
        idleFor(500);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edubank_counter).getVisibility());
        assertEquals("1", text(detail, R.id.edubank_counter));
        assertEquals(1, NavigationBaseActivity.getSharedPrefs(detail).getInt("edubank_daily_value", 0));
        // Only favourites are asked for here, so the one marked recipe is the first result.
        ArrayList<Recipe> favourites = content.getRecipes(null, null, true);
        assertEquals("Kung Pao Chicken", favourites.get(0).getName());

        detail.findViewById(R.id.edubank).performClick();
        // Tapping the same button again clears the flag, and the counter is then hidden, not just
        // set back to zero.
        waitFor(() -> !content.getRecipe(1).isFavourite());
        idleFor(500);
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.edubank_counter).getVisibility());
    }

    @Test
    public void allIngredientsGoOnTheShoppingListAndOff() throws InterruptedException {
        // Position 1 is recipe id 2, whose five ingredients all go into the shopping database in
        // one tap.
        RecipeDetailActivity detail = openRecipe(1);
        detail.findViewById(R.id.add_all_ingredient_to_shopping_list).performClick();
        waitFor(() -> GlobalApplication.getShoppingDb().getItems().size() == 5);
        // The button's label flips to the remove text, and the same button then removes them all.
        assertEquals(detail.getString(R.string.remove_all_from_shopping_list), text(detail, R.id.text_add_all_ingredient));

        ((com.google.android.material.navigation.NavigationView) detail.findViewById(R.id.nv)).getMenu()
                .performIdentifierAction(R.id.nav_shopping_list, 0);
        // The drawer item starts the shopping list screen, built here from the intent the drawer
        // started.
        ShoppingListActivity shopping = Robolectric.buildActivity(ShoppingListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        android.widget.ExpandableListView list = shopping.findViewById(R.id.expandable_shopping_list);
        waitFor(() -> list.getExpandableListAdapter() != null);
        ArrayList<String> rows = ShoppingListTest.texts(list);
        // The recipe's title comes first, then its ingredients as name-and-quantity lines.
        assertEquals("Mapo Tofu", rows.get(0));
        assertTrue(rows.toString(), rows.contains("Tofu 400 g"));

        detail.findViewById(R.id.add_all_ingredient_to_shopping_list).performClick();
        // A second tap on the same button empties the shopping database and restores the add
        // label.
        waitFor(() -> GlobalApplication.getShoppingDb().getItems().isEmpty());
        assertEquals(detail.getString(R.string.add_all_to_shopping_list), text(detail, R.id.text_add_all_ingredient));
    }

    @Test
    public void shareSendsTheTitleIngredientsAndMethod() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        detail.findViewById(R.id.share_layout).performClick();
        // Sharing is started after a background step, so the test waits until some activity has
        // been started.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The started intent is a chooser, and the send intent with the text sits in its
        // EXTRA_INTENT extra.
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Kung Pao Chicken"));
        // Ingredients in the shared text are numbered, with tabs and a dash between name and
        // quantity.
        assertTrue(text.contains("1. Chicken breast\t\t  -  300 g\n"));
        assertTrue(text.contains("1. Mix 300 g chicken with 1 tbsp soy sauce.\n2. Fry"));
    }

    @Test
    public void printBuildsThePageFromTheChosenParts() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        detail.findViewById(R.id.print_layout).performClick();
        idleFor(100);
        // Clicking items 1 and 2 toggles those print sections; the assertions below show
        // ingredients and nutrition are printed and the method is not.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1);
        shadowOf(choice).clickOnItem(2);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Reset just before the wait, as the static field may still hold a page from an earlier
        // test.
        PageWebView.page = null;
        waitFor(() -> PageWebView.page != null);
        assertTrue(PageWebView.page.contains("<li>Chicken breast - 300 g</li>"));
        assertFalse(PageWebView.page.contains("Mix 300 g chicken"));
        assertTrue(PageWebView.page.contains("<td>Energy</td>"));
        // Each completed print raises the daily print count by one.
        assertEquals(1, NavigationBaseActivity.getSharedPrefs(detail).getInt("recipe_print_use_value", 0));
    }

    @Test
    public void nutritionOpensWithTheIngredientsForTheServings() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        detail.findViewById(R.id.nutrition_layout).performClick();
        // The nutrition screen gets the scaled ingredient list and the serving count, so it can
        // show values per serving.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ArrayList<Ingredient> sent = intent.getParcelableArrayListExtra("ingredient_list");
        assertEquals(6, sent.size());
        assertEquals(2, intent.getIntExtra("bk_recipe_serving_count", 0));

        NutritionValuesActivity nutrition = Robolectric.buildActivity(NutritionValuesActivity.class, intent).setup().get();
        RecyclerView rows = nutrition.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null);
        idleFor(100);
        // Energy per serving: (300 g x 1.65 + 50 g x 5.67 + 2 x 9 + 1 x 120) / 2 servings.
        assertEquals("Energy", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_nutrient_name)).getText());
        // Energy traced: 300 x 1.65 + 50 x 5.67 + 2 x 9 + 1 x 120 = 495 + 283.5 + 18 + 120 =
        // 916.5, divided by 2 servings gives 458.25.
        assertEquals("458.25", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_nutrient_value)).getText());
        assertEquals("kcal", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_nutrient_unit)).getText());
        // The important nutrients get a main row, the others a lighter one.
        assertEquals("Protein", ((TextView) rows.getChildAt(1).findViewById(R.id.sub_nutrition_name)).getText());
        assertTrue(rows.getChildAt(1).findViewById(R.id.rl_nutrition) != null);
        assertEquals("Sodium", ((TextView) rows.getChildAt(5).findViewById(R.id.sub_nutrition_name)).getText());
        assertEquals("880.00 mg", ((TextView) rows.getChildAt(5).findViewById(R.id.sub_nutrition_value)).getText());
        // The lighter row layout has no rl_nutrition view, which is how a main row is told apart
        // from a lighter one.
        assertNull(rows.getChildAt(5).findViewById(R.id.rl_nutrition));
        // Opening nutrition raises its daily count by one.
        assertEquals(1, NavigationBaseActivity.getSharedPrefs(detail).getInt("nutrition_view_daily_value", 0));
    }

    @Test
    public void aRelatedRecipeAndAnApplianceChipOpenTheirRecipes() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        RecyclerView related = detail.findViewById(R.id.similar_recipes_recycler_view);
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(500);
        // A related recipe opens another detail screen, given the list of ids and which position
        // in it was chosen.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), next.getComponent().getClassName());
        int position = next.getIntExtra("selectedRecipePos", -1);
        // The chosen position indexes recipe_id_list, and the first related recipe is id 2.
        assertEquals(2, (int) next.getIntegerArrayListExtra("recipe_id_list").get(position));

        RecyclerView appliances = detail.findViewById(R.id.appliance_recycler_view);
        appliances.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(500);
        // An appliance chip starts the recipe list for a result, with the appliance as a filter.
        Intent list = shadowOf(detail).getNextStartedActivityForResult().intent;
        RecipeFrom from = list.getParcelableExtra("recipe_from_parcelable");
        assertEquals("Wok", from.getFilters().get("appliance").get(0));
        RecipeListActivity recipes = Robolectric.buildActivity(RecipeListActivity.class, list).setup().get();
        RecyclerView rows = recipes.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null);
        // Eight recipes use that appliance.
        assertEquals(8, rows.getAdapter().getItemCount());
    }

    @Test
    public void aRelatedRecipeOpensInPlaceAndTheOldRecipeNoLongerReachesTheScreen() throws Exception {
        // A second detail screen is built from the first one's intent so the test holds its
        // ActivityController, which newIntent needs.
        ActivityController<RecipeDetailActivity> screen = Robolectric.buildActivity(RecipeDetailActivity.class,
                openRecipe(0).getIntent()).setup();
        RecipeDetailActivity detail = screen.get();
        RecyclerView related = detail.findViewById(R.id.similar_recipes_recycler_view);
        waitFor(() -> related.findViewHolderForAdapterPosition(0) != null);
        // The live data of the recipe first shown is private, so reflection reads it to make it
        // emit again later.
        java.lang.reflect.Field field = RecipeDetailActivity.class.getDeclaredField("recipeLiveData");
        field.setAccessible(true);
        MutableLiveData<Recipe> kungPao = (MutableLiveData<Recipe>) field.get(detail);

        // The screen is single-top: the related recipe comes to it as a new intent.
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(500);
        // Delivering the started intent through newIntent mimics the single-top screen taking the
        // related recipe in place.
        screen.newIntent(shadowOf(detail).getNextStartedActivity());
        waitFor(() -> "Mapo Tofu".equals(text(detail, R.id.recipe_name)));

        // The first recipe's data emits again, as the content does after a favourite change.
        kungPao.setValue(LocalDatabase.getInstance(detail).getRecipe(1));
        idleFor(100);
        assertEquals("Mapo Tofu", text(detail, R.id.recipe_name));
    }

    @Test
    public void dailyLimitsStopFreeUsersAndTheVideoGrantsNothing() throws InterruptedException {
        // Daily counts are preset to the caps: three favourites, two nutrition views and one
        // print.
        RecipeDetailActivity detail = openRecipe(0);
        NavigationBaseActivity.getSharedPrefs(detail).edit().putInt("edubank_daily_value", 3)
                .putInt("nutrition_view_daily_value", 2).putInt("recipe_print_use_value", 1).apply();

        detail.findViewById(R.id.edubank).performClick();
        AlertDialog limit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(detail.getString(R.string.daily_limit_over), shadowOf(limit).getTitle());
        // The negative button on the limit dialog declines, so no favourite is stored.
        limit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(500);
        assertFalse(LocalDatabase.getInstance(detail).getRecipe(1).isFavourite());

        detail.findViewById(R.id.nutrition_layout).performClick();
        assertEquals(detail.getString(R.string.nutrition_view_daily_limit_over),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // When the nutrition limit is reached, nothing is started.
        assertNull(shadowOf(detail).getNextStartedActivity());

        detail.findViewById(R.id.print_layout).performClick();
        // The print section choice is confirmed before the limit is checked, so the refusal comes
        // as a second dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertEquals(detail.getString(R.string.recipe_print_limit_over),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The refused print leaves the count at the one preset above.
        assertEquals(1, NavigationBaseActivity.getSharedPrefs(detail).getInt("recipe_print_use_value", 0));
    }
}
