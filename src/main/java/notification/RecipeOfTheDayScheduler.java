/*
 * Keeps at most one recipe-of-the-day alarm, identified by REQUEST_CODE. schedule either cancels
 * it or replaces it with a daily repeating alarm that fires RecipeOfTheDayReceiver. Call schedule
 * again whenever the setting or the chosen time changes.
 */
package notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;

/**
 * The daily recipe-of-the-day notification: an alarm each day at the stored hour and minute
 * (notification_rod_hour / notification_rod_minute, 19:00 until the user picks one) while the user
 * wants it (showRecipeOfTheDayNotification); otherwise no alarm.
 */
public class RecipeOfTheDayScheduler {

    private static final int REQUEST_CODE = 1029;

    private final Context context;

    public RecipeOfTheDayScheduler(Context context) {
        // Holding the application context means the scheduler never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    /** Sets the alarm (or cancels it); the first one comes after daysLater days, at the earliest. */
    public void schedule(int daysLater) {
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(context);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Every call uses the same request code and intent, so it gets the same PendingIntent.
        // That lets cancel remove the earlier alarm and lets a new alarm replace it instead of
        // adding a second one.
        PendingIntent post = PendingIntent.getBroadcast(context, REQUEST_CODE,
                new Intent(context, RecipeOfTheDayReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (!prefs.getBoolean("showRecipeOfTheDayNotification", false)) {
            alarms.cancel(post);
            return;
        }
        Calendar now = Calendar.getInstance();
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.HOUR_OF_DAY, prefs.getInt("notification_rod_hour", 19));
        first.set(Calendar.MINUTE, prefs.getInt("notification_rod_minute", 0));
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        first.add(Calendar.DAY_OF_YEAR, daysLater);
        // Example: at 20:30, with 19:00 stored and daysLater 0, today's 19:00 has passed, so the
        // first alarm is tomorrow at 19:00. At 18:00 it would be today.
        if (!first.after(now)) {
            first.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The alarm is inexact, so the system may fire it later than the set time. RTC_WAKEUP
        // wakes the device.
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, first.getTimeInMillis(), AlarmManager.INTERVAL_DAY, post);
    }
}
