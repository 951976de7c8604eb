/*
 * Walks the app from the home screen's drawer to the course tiles, opens the main course's recipe
 * list, and checks its rows in their first order, then sorted by calories both ways, then filtered
 * by a search. Robolectric runs everything on the test thread and starts no activity by itself.
 * Each screen is therefore built from the intent the previous one recorded. The idle helper gives
 * background loads real time to finish and post back, and rows() lays the list out by hand so its
 * children exist to be read.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recipe list's sort panel and search box, on a course's list opened from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class RecipeListSortingTest {

    /**
     * Runs 50 rounds of a 10 ms real sleep and 100 ms of looper time, which is about half a second
     * of wall time and five seconds of the main looper's clock. The sleep lets worker threads
     * finish and post. The idleFor call runs what they posted, along with any delayed messages
     * that fall due.
     */
    private static void idle() {
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Robolectric does no layout pass by itself, so the list is measured and laid out at 1080 by
     * 5000 px before its children are read. Only bound children are counted, so the height must
     * hold all six rows, or later ones would be missing from the result.
     */
    private static List<String> rows(RecipeListActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child order is screen order, so the returned names are the rows as the user sees
            // them.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.recipe_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void caloriesSortBothWaysAndTheSearchNarrowsByName() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.nav_course).performClick();
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView tiles = courses.findViewById(R.id.recyclerView);
        tiles.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 5000);
        // Tiles are read from the laid-out grid, so index 2 is the third tile on screen.
        tiles.getChildAt(2).performClick(); // Main course
        idle();
        // The tile asks for a result, so its intent is on the "for result" queue, not on
        // getNextStartedActivity().
        Intent request = shadowOf(courses).getNextStartedActivityForResult().intent;
        RecipeListActivity screen = Robolectric.buildActivity(RecipeListActivity.class, request).setup().get();
        idle();
        assertEquals(Arrays.asList("Kung Pao Chicken", "Mapo Tofu", "Char Siu Pork", "Beef and Broccoli",
                "Steamed Fish with Ginger", "Hunan Beef"), rows(screen));

        screen.findViewById(R.id.sorting_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sorting_layout).getVisibility());
        screen.findViewById(R.id.calorie_radio_button).performClick();
        // Ascending by calories, from the lightest dish to the heaviest.
        assertEquals(Arrays.asList("Steamed Fish with Ginger", "Mapo Tofu", "Beef and Broccoli",
                "Kung Pao Chicken", "Hunan Beef", "Char Siu Pork"), rows(screen));
        screen.findViewById(R.id.descending_radio_button).performClick();
        // Descending is the exact reverse of the ascending list, so the calorie comparison has no
        // ties that could reorder between the two modes.
        assertEquals(Arrays.asList("Char Siu Pork", "Hunan Beef", "Kung Pao Chicken",
                "Beef and Broccoli", "Mapo Tofu", "Steamed Fish with Ginger"), rows(screen));

        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("beef", false);
        // The lower-case "beef" matches both names that contain "Beef", so the filter ignores
        // case. The two rows keep the descending calorie order picked before the search.
        assertEquals(Arrays.asList("Hunan Beef", "Beef and Broccoli"), rows(screen));
    }
}
