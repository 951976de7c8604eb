/*
 * Plans meals from a recipe's detail screen and checks the meal plans list and the stored plans.
 * openPlanner clicks the Meal planner row, builds the planner from the intent started for a
 * result, and types a menu name. The first test saves a dinner plan and waits for it in the
 * database and for an alarm to be scheduled. It then opens the list from the detail screen's
 * navigation menu and deletes the plan. The list empties, its empty view shows and no alarm is
 * left. The second test picks 22:30 in the time dialog and checks the saved plan's meal type.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.idleFor;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.openRecipe;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meal plans' list: a plan deleted there is gone, with its reminder. */
@RunWith(RobolectricTestRunner.class)
public class MealPlannerListTest {

    /** The recipe screen's Meal planner row opens the planner, its menu name typed. */
    private static MealPlannerActivity openPlanner(RecipeDetailActivity detail) {
        detail.findViewById(R.id.meal_planner_layout).performClick();
        // Runs 500 ms of idle time after the click, before the result queue is read.
        idleFor(500);
        Intent plan = shadowOf(detail).getNextStartedActivityForResult().intent;
        MealPlannerActivity planner = Robolectric.buildActivity(MealPlannerActivity.class, plan).setup().get();
        ((EditText) planner.findViewById(R.id.name_edit_text)).setText("Friends");
        // Only the name is set here, and each test picks the meal, time and date itself.
        return planner;
    }

    @Test
    public void aDeletedPlanLeavesTheListAndItsReminderIsTakenBack() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(1);
        MealPlannerActivity planner = openPlanner(detail);
        // Dinner is chosen with its button here. The second test reaches a meal type through the
        // time alone.
        planner.findViewById(R.id.dinner).performClick();
        ((RecyclerView) planner.findViewById(R.id.recycler_date)).findViewHolderForAdapterPosition(2).itemView
                .performClick();
        planner.findViewById(R.id.add_button).performClick();
        // Polls the database helper until exactly one plan is stored, because the save is not
        // checked as done at the click.
        waitFor(() -> GlobalApplication.getDbHelper().getMealPlans().size() == 1);
        AlarmManager alarms = (AlarmManager) detail.getSystemService(Context.ALARM_SERVICE);
        // Saving the plan must also schedule a reminder alarm through AlarmManager.
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);

        ((NavigationView) detail.findViewById(R.id.nv)).getMenu().performIdentifierAction(R.id.nav_menu_planner, 0);
        // The list screen is built from the intent the navigation menu started on the detail
        // screen.
        MealPlannerListActivity list = Robolectric.buildActivity(MealPlannerListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView plans = list.findViewById(R.id.plan_list_view);
        // Waits until the one saved plan is bound as a row.
        waitFor(() -> plans.getChildCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.no_items_layout).getVisibility());

        plans.getChildAt(0).findViewById(R.id.delete).performClick();
        // The delete must remove the stored plan, not just the row.
        waitFor(() -> GlobalApplication.getDbHelper().getMealPlans().isEmpty());
        // Gives the list time to apply the removal before its children are counted.
        idleFor(500);
        assertEquals(0, plans.getChildCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_items_layout).getVisibility());
        // Null means no alarm is left, so the plan's reminder was cancelled with it.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /** A time picked late in the evening, 21:00 to 23:59, plans dinner. */
    @Test
    public void aLateEveningTimePlansDinner() throws InterruptedException {
        // Same recipe and planner setup as above, but no meal button is tapped, so the type comes
        // only from the time.
        MealPlannerActivity planner = openPlanner(openRecipe(1));
        planner.findViewById(R.id.time_edit_text).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 22:30 lies inside the 21:00 to 23:59 range the test covers.
        time.updateTime(22, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((RecyclerView) planner.findViewById(R.id.recycler_date)).findViewHolderForAdapterPosition(2).itemView
                .performClick();
        planner.findViewById(R.id.add_button).performClick();
        waitFor(() -> GlobalApplication.getDbHelper().getMealPlans().size() == 1);
        // The assertion pins the meal type id that the 22:30 pick must store.
        assertEquals(3, GlobalApplication.getDbHelper().getMealPlans().get(0).getMealTypeId());
    }
}
