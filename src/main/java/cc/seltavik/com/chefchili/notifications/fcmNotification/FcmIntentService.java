package cc.seltavik.com.chefchili.notifications.fcmNotification;

import com.google.firebase.messaging.FirebaseMessaging;

/** The app's push messages, over Firebase Cloud Messaging. */
public final class FcmIntentService {

    private FcmIntentService() {
    }

    /** Sends a message to every device subscribed to the topic (moderators listen to theirs). */
    public static void sendTopicNotification(String topic, String title, String body) {
        FirebaseMessaging.getInstance().send(topic, title, body);
    }
}
