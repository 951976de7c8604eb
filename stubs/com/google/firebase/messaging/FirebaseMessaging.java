/*
 * Stand-in for Firebase Cloud Messaging: topics this device subscribes to, and a send that
 * delivers a topic message to this device, as a notification, when it is subscribed.
 */
package com.google.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final String CHANNEL_ID = "fcm_default_channel";

    private static FirebaseApp app;
    private static FirebaseMessaging instance;

    private final Set<String> topics = new HashSet<>();
    private int nextNotificationId = 1;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null || app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /** Sends a message to a topic; this device shows it when subscribed. Tells whether it did. */
    public boolean send(String topic, String title, String body) {
        if (!topics.contains(topic)) {
            return false;
        }
        Context context = app.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification is posted even with the app in the foreground, whereas FCM hands
        // foreground messages to onMessageReceived and shows nothing itself.
        manager.notify(nextNotificationId++, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .build());
        return true;
    }
}
