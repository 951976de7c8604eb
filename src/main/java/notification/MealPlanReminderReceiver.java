/*
 * Runs when a meal plan's alarm fires. It makes sure the notification channel exists, then posts
 * one notification showing the plan's text from the intent; tapping it opens the meal planner
 * list.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.activity.MealPlannerListActivity;

/**
 * Reminds the user of a planned meal when its time comes (AppUtils.registerMealPlan sets the
 * alarm): the plan's text, and a tap opens the meal plans.
 */
public class MealPlanReminderReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "meal_planner";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Channels exist only from Android 8.0 (API 26). Creating a channel that already exists
        // does not add a second one, so this step can safely run on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.meal_planner_text), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Every call uses request code 0 and the same target, so all reminders share one
        // PendingIntent, which carries no plan data.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MealPlannerListActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // The "id" extra becomes the notification id. Each plan therefore gets its own
        // notification, and a repeat for the same plan replaces it. A missing "id" gives 0, and a
        // missing "plan_title" leaves the body text empty.
        NotificationManagerCompat.from(context).notify(intent.getIntExtra("id", 0),
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icn_time)
                        .setContentTitle(context.getString(R.string.meal_planner_text))
                        .setContentText(intent.getStringExtra("plan_title"))
                        .setContentIntent(open)
                        .setAutoCancel(true)
                        .build());
    }
}
