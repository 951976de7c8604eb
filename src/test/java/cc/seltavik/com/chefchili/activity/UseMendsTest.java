package cc.seltavik.com.chefchili.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.seltavik.cc.chinese.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import database.LocalDatabase;
import q2.ShoppingItem;

import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.idleFor;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.openFromHome;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.openRecipe;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.text;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mends found by using the app: the drawer, daily limits, BMI, settings, favourites, shopping, locks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecipeDetailActivityTest.PageWebView.class)
public class UseMendsTest {

    private static final String[] DAILY_COUNTS = {"nutrition_view_daily_value", "handsfree_daily_value",
            "edubank_daily_value", "meal_planner_daily_value", "view_tips_daily_use_value"};

    /**
     * The library keeps the first application it saw in a static factory, and the recipe screen's
     * models are made by it: a later test's recipe screen would read the first test's content.
     */
    @Before
    public void forgetEarlierTestsApplication() throws ReflectiveOperationException {
        Field cached = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    /** Taps an ingredient row; returns the screen it started, or null. */
    private static Intent tapIngredient(RecipeDetailActivity detail, int position) {
        ((RecyclerView) detail.findViewById(R.id.ingredients_recycler_view)).findViewHolderForAdapterPosition(position)
                .itemView.performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void caloriesIsInTheDrawerAndOpensItsScreen() {
        HomeActivity home = HealthScreens.startHome();
        MenuItem calories = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_calories);
        assertTrue(calories.isVisible());
        Intent started = HealthScreens.tapDrawerItem(home, R.id.nav_calories);
        assertEquals(CaloriesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(home.getString(R.string.nav_calories), started.getStringExtra("title"));
    }

    @Test
    public void freeUsersGetTwoBenefitsViewsADayAndTheCountsKeepTheirSpace() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        HealthScreens.start(BenefitsActivity.class, tapIngredient(detail, 4));
        assertEquals("1 free view left today", ShadowToast.getTextOfLatestToast());
        HealthScreens.start(BenefitsActivity.class, tapIngredient(detail, 4));

        assertNull(tapIngredient(detail, 4));
        assertEquals(detail.getString(R.string.no_more_chances_left), ShadowToast.getTextOfLatestToast());
        // Premium (a purchase sets it) has no limit.
        NavigationBaseActivity.getSharedPrefs(detail).edit().putBoolean(GlobalApplication.KEY_PREMIUM, true).apply();
        assertEquals(BenefitsActivity.class.getName(), tapIngredient(detail, 4).getComponent().getClassName());
        NavigationBaseActivity.getSharedPrefs(detail).edit().putBoolean(GlobalApplication.KEY_PREMIUM, false).apply();

        detail.findViewById(R.id.handsfree_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.voice_command_no).performClick();
        assertEquals("1 free hands-free uses left today", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDailyCountsStartAgainOnTheFirstStartOfANewDay() throws InterruptedException {
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(HealthScreens.startHome());
        SharedPreferences.Editor used = prefs.edit();
        for (String count : DAILY_COUNTS) {
            used.putInt(count, 2);
        }
        used.apply();
        // Another start the same day keeps them.
        HealthScreens.startHome();
        for (String count : DAILY_COUNTS) {
            assertEquals(count, 2, prefs.getInt(count, 0));
        }

        prefs.edit().putString("sp_daily_limits_date", LocalDate.now().minusDays(1).toString()).apply();
        RecipeDetailActivity detail = openRecipe(0);
        for (String count : DAILY_COUNTS) {
            assertEquals(count, 0, prefs.getInt(count, -1));
        }
        assertEquals(LocalDate.now().toString(), prefs.getString("sp_daily_limits_date", ""));
        assertEquals(BenefitsActivity.class.getName(), tapIngredient(detail, 4).getComponent().getClassName());
    }

    @Test
    public void unchosenUnitsKeepTheLastStoredBmi() {
        HomeActivity home = HealthScreens.startHome();
        BmiCalculator bmi = HealthScreens.start(BmiCalculator.class, HealthScreens.tapDrawerItem(home, R.id.nav_bmi_calc));
        idleFor(100);
        ((TextView) bmi.findViewById(R.id.height_box)).setText("5");
        ((TextView) bmi.findViewById(R.id.height_box_inches)).setText("7");
        ((TextView) bmi.findViewById(R.id.weight_box)).setText("150");
        bmi.findViewById(R.id.calculate_button).performClick();
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(bmi);
        long stored = prefs.getLong("sp_bmi_last_calculated_time", 0);
        assertEquals("23.49", prefs.getString("sp_bmi_last_calculated_value", ""));

        idleFor(60000);
        ((Spinner) bmi.findViewById(R.id.height_spinner)).setSelection(0);
        idleFor(10);
        bmi.findViewById(R.id.calculate_button).performClick();
        assertEquals(bmi.getString(R.string.invalid_units),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(stored, prefs.getLong("sp_bmi_last_calculated_time", 0));
    }

    @Test
    public void aGuestsSignInRowOffersTheSignInDialog() {
        HomeActivity home = HealthScreens.startHome();
        SettingsActivity settings = HealthScreens.start(SettingsActivity.class,
                HealthScreens.tapDrawerItem(home, R.id.nav_settings));
        assertEquals(settings.getString(R.string.sign_in_guest_link_title), text(settings, R.id.txt_logout));
        settings.findViewById(R.id.rl_logout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void theFavouritesListDropsARecipeUnfavouritedFromIt() throws InterruptedException {
        // A locked recipe (only its title shows) can be kept; from the favourites it opens in full.
        RecipeDetailActivity first = openFromHome(4);
        waitFor(() -> text(first, R.id.recipe_name).length() > 0);
        first.findViewById(R.id.edubank).performClick();
        waitFor(() -> LocalDatabase.getInstance(first).getRecipe(5).isFavourite());

        HomeActivity home = HealthScreens.startHome();
        RecipeListActivity favourites = HealthScreens.start(RecipeListActivity.class,
                HealthScreens.tapDrawerItem(home, R.id.nav_edubank));
        RecyclerView list = favourites.findViewById(R.id.recipe_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(300);
        ShadowActivity.IntentForResult opened = shadowOf(favourites).getNextStartedActivityForResult();
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class, opened.intent).setup().get();
        waitFor(() -> text(detail, R.id.method_text).startsWith("1. Mix the honey"));
        detail.findViewById(R.id.edubank).performClick();
        waitFor(() -> !LocalDatabase.getInstance(detail).getRecipe(5).isFavourite());
        detail.finish();

        shadowOf(favourites).receiveResult(opened.intent, shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.empty_text).getVisibility());
    }

    private static String storedQuantity(String name) {
        for (ShoppingItem item : GlobalApplication.getShoppingDb().getItems()) {
            if (item.getName().equals(name)) {
                return item.getQuantity();
            }
        }
        return null;
    }

    @Test
    public void shoppingRowsKeepTheirStateThroughAServingsChangeAndStayOneARow() throws InterruptedException {
        RecipeDetailActivity earlier = openRecipe(1);
        RecipeDetailActivity detail = openFromHome(1);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.ingredients_recycler_view)).getAdapter() != null);
        detail.findViewById(R.id.add_all_ingredient_to_shopping_list).performClick();
        waitFor(() -> GlobalApplication.getShoppingDb().getItems().size() == 5);
        ((Spinner) detail.findViewById(R.id.serving_count)).setSelection(5);
        idleFor(500);
        waitFor(() -> "800".equals(storedQuantity("tofu")));
        assertEquals(detail.getString(R.string.remove_all_from_shopping_list), text(detail, R.id.text_add_all_ingredient));

        // A single row taken off stays off after another change.
        RecyclerView rows = detail.findViewById(R.id.ingredients_recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_remove_ingredient).performClick();
        waitFor(() -> GlobalApplication.getShoppingDb().getItems().size() == 4);
        ((Spinner) detail.findViewById(R.id.serving_count)).setSelection(8);
        idleFor(500);
        waitFor(() -> "450".equals(storedQuantity("minced pork")));
        assertEquals(detail.getString(R.string.add_all_to_shopping_list), text(detail, R.id.text_add_all_ingredient));

        // The screen opened before the add still offers "+" (3 servings): it updates the row, adds none.
        ((RecyclerView) earlier.findViewById(R.id.ingredients_recycler_view)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.add_remove_ingredient).performClick();
        waitFor(() -> "150".equals(storedQuantity("minced pork")));
        assertEquals(4, GlobalApplication.getShoppingDb().getItems().size());
    }

    @Test
    public void aLockedRecipeSharesPrintsAndReadsNoneOfItsContent() throws InterruptedException {
        RecipeDetailActivity detail = openFromHome(4);
        waitFor(() -> text(detail, R.id.recipe_name).length() > 0);
        idleFor(1000);

        detail.findViewById(R.id.share_layout).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        String shared = shadowOf(detail).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("Char Siu Pork"));
        assertFalse(shared, shared.contains("honey"));

        detail.findViewById(R.id.print_layout).performClick();
        idleFor(100);
        RecipeDetailActivityTest.PageWebView.page = null;
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> RecipeDetailActivityTest.PageWebView.page != null);
        String page = RecipeDetailActivityTest.PageWebView.page;
        assertFalse(page, page.contains("honey") || page.contains("Cantonese") || page.contains("Energy"));

        detail.findViewById(R.id.handsfree_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.voice_command_no).performClick();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(String.valueOf(speech.getSpokenTextList()), speech.getSpokenTextList().stream()
                .noneMatch(spoken -> spoken.contains("honey")));
    }
}
