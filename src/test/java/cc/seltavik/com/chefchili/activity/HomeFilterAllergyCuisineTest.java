/*
 * Drives step 1 of the food preferences, opened from the home screen's drawer. openFromDrawer
 * clicks the drawer entry, builds step 1 from the started intent and waits for the cuisine tiles.
 * next clicks Next or Skip and returns the intent step 1 started for a result for step 2. The
 * first test picks the nut allergy and Sichuan and submits through step 2. It checks the filtered
 * home list, then reopens step 1 to check the choices come back marked. The second test checks
 * that Skip drops the choices, and that Skip from Settings only closes.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static cc.seltavik.com.chefchili.activity.FindingRecipesTest.rows;
import static cc.seltavik.com.chefchili.activity.FindingRecipesTest.start;
import static cc.seltavik.com.chefchili.activity.FindingRecipesTest.submit;
import static cc.seltavik.com.chefchili.activity.FindingRecipesTest.tap;
import static cc.seltavik.com.chefchili.activity.FindingRecipesTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Step 1 of the food preferences: the allergies and cuisines, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeFilterAllergyCuisineTest {

    /** Opens step 1 from the home screen's drawer and waits for its choices. */
    private static HomeFilterAllergyCuisineActivity openFromDrawer(HomeActivity home) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The click goes through the drawer item's own view, not the menu, so the drawer is opened
        // just before it.
        home.findViewById(R.id.nav_change_food_preferences).performClick();
        HomeFilterAllergyCuisineActivity stepOne = start(shadowOf(home).getNextStartedActivity(),
                HomeFilterAllergyCuisineActivity.class);
        // Polls until the cuisine list has an adapter, so later taps and row reads find its tiles.
        waitUntil(() -> ((RecyclerView) stepOne.findViewById(R.id.recycler_cuisines)).getAdapter() != null);
        return stepOne;
    }

    private static Intent next(HomeFilterAllergyCuisineActivity stepOne, int buttonId) {
        stepOne.findViewById(buttonId).performClick();
        // Step 2 is started for a result, so its intent comes from the result queue and carries
        // step 1's choices.
        return shadowOf(stepOne).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aChosenAllergyAndCuisineFilterTheHomeListAndComeBackTicked() {
        HomeFilterAllergyCuisineActivity stepOne = openFromDrawer(
                Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertEquals("Dairy", ((TextView) stepOne.findViewById(R.id.txt_allergies_dairy)).getText().toString());
        // Tapping the nut row must show its tick image, which is checked next.
        stepOne.findViewById(R.id.rl_allergies_nut).performClick();
        assertEquals(View.VISIBLE, stepOne.findViewById(R.id.iv_allergies_nut).getVisibility());
        tap(stepOne, R.id.recycler_cuisines, R.id.tile_text, "Sichuan");
        // Goes from step 1's Next to step 2, and submit returns the home screen with the filters
        // applied.
        HomeActivity filtered = submit(start(next(stepOne, R.id.next_ll), HomeFilterCourseDietActivity.class));
        // Sichuan's Kung Pao Chicken and Dan Dan Noodles hold nuts.
        assertEquals(Arrays.asList("Mapo Tofu", "Hot and Sour Soup"),
                rows(filtered, R.id.recipe_list, R.id.recipe_name));

        // Reopened from the filtered home, step 1 must show the stored choices again.
        HomeFilterAllergyCuisineActivity again = openFromDrawer(filtered);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_allergies_nut).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_allergies_seafood).getVisibility());
        RecyclerView cuisines = again.findViewById(R.id.recycler_cuisines);
        // The index among the tile texts doubles as the child index below, so every cuisine tile
        // has to be a laid-out child in order.
        int sichuan = rows(again, R.id.recycler_cuisines, R.id.tile_text).indexOf("Sichuan");
        // A selected tile is marked by the tile_selected colour as its background.
        assertEquals(ContextCompat.getColor(again, R.color.tile_selected),
                ((ColorDrawable) cuisines.getChildAt(sichuan).getBackground()).getColor());
    }

    @Test
    public void skipGoesOnWithoutTheseChoicesAndFromSettingsCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFilterAllergyCuisineActivity stepOne = openFromDrawer(home);
        stepOne.findViewById(R.id.rl_allergies_seafood).performClick();
        // Seafood was ticked before Skip, yet the allergy list sent to step 2 is empty, so Skip
        // ignores this step's choices.
        Intent stepTwo = next(stepOne, R.id.skip_ll);
        assertTrue(stepTwo.getParcelableArrayListExtra("bk_home_filter_allergy_list").isEmpty());

        HomeFilterAllergyCuisineActivity fromSettings = start(new Intent(home, HomeFilterAllergyCuisineActivity.class)
                .putExtra("intentFromPage", "bk_from_Settings_page"), HomeFilterAllergyCuisineActivity.class);
        // Drops anything recorded during setup, so the null check below reflects only what Skip
        // did.
        shadowOf(fromSettings).clearNextStartedActivities();
        fromSettings.findViewById(R.id.skip_ll).performClick();
        assertTrue(fromSettings.isFinishing());
        // Null means Skip from Settings started no step 2.
        assertNull(shadowOf(fromSettings).getNextStartedActivityForResult());
    }
}
