/*
 * Handles the daily alarm that RecipeOfTheDayScheduler sets. It posts nothing when the user has
 * turned the notification off, when the app may not post notifications, or when LocalDatabase
 * returns no recipes. Otherwise it picks one recipe from the day of the year and posts its name
 * under a fixed notification id.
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

import java.util.ArrayList;
import java.util.Calendar;

import cc.seltavik.com.chefchili.activity.HomeActivity;
import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.utils.AppUtils;
import database.LocalDatabase;
import q2.Recipe;

/**
 * Posts the recipe of the day when its alarm goes off: one of the recipes the user's food
 * preferences allow, a different one each day. A tap opens the app.
 */
public class RecipeOfTheDayReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "recipe_of_the_day";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both conditions are checked when the alarm fires, so any change made since the alarm was
        // set is respected. An unset preference counts as off.
        if (!NavigationBaseActivity.getSharedPrefs(context).getBoolean("showRecipeOfTheDayNotification", false)
                || !AppUtils.hasNotificationPermission(context)) {
            return;
        }
        ArrayList<Recipe> recipes = LocalDatabase.getInstance(context).getRecipes(null, null, false);
        if (recipes.isEmpty()) {
            return;
        }
        // DAY_OF_YEAR starts at 1. With 20 recipes, day 45 picks index 5 and day 46 picks index 6.
        // The modulo keeps the index inside the list for any size, and the empty check above rules
        // out division by zero.
        Recipe recipe = recipes.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % recipes.size());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.recipe_of_the_day_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, HomeActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // The id is fixed, taken from the channel name, so today's notification replaces
        // yesterday's if that one is still showing.
        NotificationManagerCompat.from(context).notify(CHANNEL_ID.hashCode(),
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icn_nav_notification)
                        .setContentTitle(context.getString(R.string.recipe_of_the_day_title))
                        .setContentText(recipe.getName())
                        .setContentIntent(open)
                        .setAutoCancel(true)
                        .build());
    }
}
