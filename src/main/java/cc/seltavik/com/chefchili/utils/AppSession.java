/*
 * Records the Application object the start screen ran in and compares it with the current one, to
 * tell a fresh process from one that Android rebuilt. start stores the application, refreshes
 * state and resets the daily usage counters once per calendar day. refresh recomputes state at any
 * time. restart opens the home screen as a fresh task.
 */
package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import java.time.LocalDate;

import cc.seltavik.com.chefchili.activity.HomeActivity;
import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;

/**
 * Whether this process went through the app's start. Android may recreate a deep screen after the
 * process was killed; such a screen finds the state lost (0) and restarts the app from its start.
 */
public final class AppSession {

    /** 0 = lost: the start screen has not run in this process. */
    public static int state;

    /** The application (so the process) in which the start screen ran. */
    private static Application startedIn;

    private AppSession() {
    }

    /** Called by the start screen once it has set up the session. */
    public static void start(Activity activity) {
        startedIn = activity.getApplication();
        refresh();
        // The daily limits count uses of one day: the first start of a new day sets them to 0.
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(activity);
        // LocalDate.toString gives yyyy-MM-dd, so comparing the two strings compares calendar days
        // in the device's time zone.
        String today = LocalDate.now().toString();
        if (!today.equals(prefs.getString("sp_daily_limits_date", ""))) {
            prefs.edit().putInt("nutrition_view_daily_value", 0).putInt("handsfree_daily_value", 0)
                    .putInt("edubank_daily_value", 0).putInt("meal_planner_daily_value", 0)
                    .putInt("view_tips_daily_use_value", 0).putString("sp_daily_limits_date", today).apply();
        }
    }

    public static void refresh() {
        // Static fields start out empty in a new process, so after the process is recreated
        // startedIn is null and state becomes 0.
        state = startedIn != null && startedIn == GlobalApplication.getInstance() ? 1 : 0;
    }

    public static void restart(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every screen of the task, so the home screen
        // starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
