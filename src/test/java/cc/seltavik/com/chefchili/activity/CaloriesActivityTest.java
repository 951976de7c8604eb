/*
 * Robolectric tests for the calories screen opened from the home drawer. Each test first stores
 * per-day totals through HealthScreens.signInWithCalories, keyed by ISO date strings such as
 * LocalDate.toString() gives. Helpers build a day's map from alternating key/value pairs, set the
 * start and end date pickers and apply a custom range. Assertions read the summary fields, the
 * chart caption, the range-validation toasts, and the goal dialog opened from the options menu
 * together with the preference it writes.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaloriesActivityTest {

    /**
     * keyValues alternates String keys and values. An odd count throws
     * ArrayIndexOutOfBoundsException at i + 1, a non-String key throws ClassCastException, and a
     * repeated key keeps its last value.
     */
    private static Map<String, Object> totals(Object... keyValues) {
        Map<String, Object> day = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            day.put((String) keyValues[i], keyValues[i + 1]);
        }
        return day;
    }

    private static String text(CaloriesActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static CaloriesActivity openFromDrawer() {
        HomeActivity home = HealthScreens.startHome();
        Intent intent = HealthScreens.tapDrawerItem(home, R.id.nav_calories);
        return HealthScreens.start(CaloriesActivity.class, intent);
    }

    /**
     * The steps run in a fixed order: open the field, set the picker, then confirm. DatePicker
     * months are zero-based, so a LocalDate in March (3) is passed as 2.
     */
    private static void pick(CaloriesActivity screen, int fieldId, int pickerId, int doneId, LocalDate date) {
        screen.findViewById(fieldId).performClick();
        ((DatePicker) screen.findViewById(pickerId)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        screen.findViewById(doneId).performClick();
    }

    /**
     * The duration chooser must be opened before either date field is used. The Go button is
     * pressed last, so the toast it raises is the latest one a test reads.
     */
    private static void applyRange(CaloriesActivity screen, LocalDate start, LocalDate end) {
        screen.findViewById(R.id.iv_calories_change_duration).performClick();
        pick(screen, R.id.ll_start_date, R.id.date_picker_start_date, R.id.tv_ok_start_date, start);
        pick(screen, R.id.ll_end_date, R.id.date_picker_end_date, R.id.tv_ok_end_date, end);
        screen.findViewById(R.id.tv_go_custom).performClick();
    }

    /** The drawer's report shows today's stored totals of the signed-in user. */
    @Test
    public void drawerReportTotalsTheUsersDay() {
        Map<String, Map<String, Object>> days = new HashMap<>();
        // Values mix double, long and int, so the screen must accept any number type. Trace: 120.5
        // + 30 calories give "150.50"; two activities carry entries, giving "2"; durations of 1800
        // + 600 seconds total 2400 s, or 40 move minutes.
        days.put(LocalDate.now().toString(), totals("walking_calories", 120.5, "walking_duration", 1800L,
                "still_calories", 30, "still_duration", 600));
        // Yesterday holds only running calories, which the back arrow on the chart reaches, giving
        // "(400.00 kcal".
        days.put(LocalDate.now().minusDays(1).toString(), totals("running_calories", 400));
        HealthScreens.signInWithCalories(days);

        CaloriesActivity screen = openFromDrawer();
        assertEquals("150.50", text(screen, R.id.tv_number_calories_burned));
        assertEquals("2", text(screen, R.id.tv_number_activities_performed));
        assertEquals("40", text(screen, R.id.tv_number_move_minutes));
        assertEquals("(150.50 kcal", text(screen, R.id.tv_calories_burned_on_chart));

        screen.findViewById(R.id.iv_back_calories_burnt).performClick();
        assertEquals("(400.00 kcal", text(screen, R.id.tv_calories_burned_on_chart));
    }

    /** Every day of a 31-day range counts, the 25th day back and beyond included. */
    @Test
    public void customRangeTotalsEveryDay() {
        // The range ends yesterday and spans end minus 30 through end inclusive: 31 stored days at
        // 10 kcal each, giving 310.00.
        LocalDate end = LocalDate.now().minusDays(1);
        Map<String, Map<String, Object>> days = new HashMap<>();
        for (int i = 0; i < 31; i++) {
            days.put(end.minusDays(i).toString(), totals("walking_calories", 10));
        }
        HealthScreens.signInWithCalories(days);

        CaloriesActivity screen = openFromDrawer();
        applyRange(screen, end.minusDays(30), end);
        assertEquals("(310.00 kcal", text(screen, R.id.tv_calories_burned_on_chart));
    }

    @Test
    public void rangeNeedsBothDatesAtMost30DaysApartInOrder() {
        HealthScreens.signInWithCalories(new HashMap<>());
        CaloriesActivity screen = openFromDrawer();
        LocalDate today = LocalDate.now();

        // Pressing Go before any date is picked only shows the reminder toast.
        screen.findViewById(R.id.tv_go_custom).performClick();
        assertEquals(screen.getString(R.string.select_start_end_date_first), ShadowToast.getTextOfLatestToast());

        // Today minus 31 to today is 31 days apart, one over the limit; the previous test's span
        // of 30 days is accepted.
        applyRange(screen, today.minusDays(31), today);
        assertEquals(screen.getString(R.string.date_not_exceed_30_day_more_msg), ShadowToast.getTextOfLatestToast());

        // An end date one day before the start is refused with its own message.
        applyRange(screen, today, today.minusDays(1));
        assertEquals(screen.getString(R.string.invalid_end_date_warning_msg), ShadowToast.getTextOfLatestToast());
    }

    /** The goal moves by 100 within 100..2000 and is stored on submit. */
    @Test
    public void goalDialogKeepsTheGoalWithin100And2000() {
        CaloriesActivity screen = openFromDrawer();
        // The goal dialog is reached through the options menu item, and the dialog it shows is
        // read as the latest dialog.
        shadowOf(screen).clickMenuItem(R.id.nav_goal);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fifteen presses are meant to push past the cap: the text must stay at 2000 and the
        // latest toast must name the upper limit.
        for (int i = 0; i < 15; i++) {
            dialog.findViewById(R.id.calorie_quantity_plus).performClick();
        }
        assertEquals("2000", ((TextView) dialog.findViewById(R.id.calorie_quantity_text)).getText().toString());
        assertEquals("The goal can be at most 2000 kcal", ShadowToast.getTextOfLatestToast());
        // Twenty presses down from 2000 would fall below zero without the floor; the value stops
        // at 100. One press up then gives 200, which submit stores.
        for (int i = 0; i < 20; i++) {
            dialog.findViewById(R.id.calorie_quantity_minus).performClick();
        }
        assertEquals("The goal must be at least 100 kcal", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.calorie_quantity_plus).performClick();
        dialog.findViewById(R.id.submit).performClick();
        // The default of 0 makes a missing write fail instead of matching a stored value.
        assertEquals(200, NavigationBaseActivity.getSharedPrefs(screen).getInt("sp_calorie_current_goal", 0));
    }
}
