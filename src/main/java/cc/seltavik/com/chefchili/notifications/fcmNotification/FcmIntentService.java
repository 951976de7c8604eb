/*
 * Sends push messages and subscribes to topics through the FirebaseMessaging instance, using
 * static methods only; the class has no instances. Topic names come from encodeId, which prefixes
 * an id with community_ or user_. Both community senders take a localized text from the string
 * resource chosen by messageText and fill it with the sender and the community name. Both end in
 * deliver, which logs the send and, only when a community_deleted send reports success, records
 * the community as deleted in GlobalApplication.
 */
package cc.seltavik.com.chefchili.notifications.fcmNotification;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.application.GlobalApplication;

/**
 * The app's push messages, over Firebase Cloud Messaging: topics to subscribe to, topic messages,
 * and the community messages sent to a user's or a community's topic.
 */
public final class FcmIntentService {

    private static final String TAG = "FcmIntentService";

    private FcmIntentService() {
    }

    /** Sends a message to every device subscribed to the topic (moderators listen to theirs). */
    public static void sendTopicNotification(String topic, String title, String body) {
        FirebaseMessaging.getInstance().send(topic, title, body);
    }

    /** The topic of a user (each device subscribes to its user's) or of a community. */
    public static String encodeId(String id, boolean isCommunity) {
        // For example, id 42 gives community_42 for a community and user_42 for a user.
        return (isCommunity ? "community_" : "user_") + id;
    }

    /** source only tells the log which action subscribed. */
    public static void subscribeToCommunity(String communityId, String source) {
        Log.i(TAG, "subscribe to community " + communityId + " (" + source + ")");
        FirebaseMessaging.getInstance().subscribeToTopic(encodeId(communityId, true));
    }

    /**
     * Sends a community message of the given type to a topic. appType is "0" for global
     * communities and "16" for the others; mediaUrl and message add to the text when given.
     */
    public static void sendCommunityNotification(Context context, String type, String sender, String appType,
            String communityName, String communityId, String mediaUrl, String message, String topic) {
        // The chosen string takes two format arguments, the sender first and the community name
        // second.
        String text = context.getString(messageText(type), sender, communityName);
        if (message != null && !message.isEmpty()) {
            text += ": " + message;
        }
        deliver(topic, type, communityId, context.getString(R.string.home_community_text), text);
    }

    /** Sends a community message to an app-wide topic, named by tag. */
    public static void sendCommunityTopicNotification(Context context, String type, String sender, String appType,
            String communityName, String communityId, String tag) {
        // Unlike sendCommunityNotification, no extra message text is appended here.
        deliver(tag, type, communityId, context.getString(R.string.home_community_text),
                context.getString(messageText(type), sender, communityName));
    }

    private static int messageText(String type) {
        // Any type not matched above falls back to the deleted text, not only community_deleted
        // itself.
        switch (type) {
            case "community_add_participant":
                return R.string.fcm_community_add_participant;
            case "community_join_request_accepted":
                return R.string.fcm_community_join_request_accepted;
            default:
                return R.string.fcm_community_deleted;
        }
    }

    /** A device that receives community_deleted remembers the community as gone. */
    private static void deliver(String topic, String type, String communityId, String title, String text) {
        Log.i(TAG, "send " + type + " to " + topic);
        // The && short-circuits when the send fails, so a community is marked as deleted only
        // after its message actually went out.
        if (FirebaseMessaging.getInstance().send(topic, title, text) && "community_deleted".equals(type)) {
            GlobalApplication.getInstance().addDeletedCommunity(communityId);
        }
    }
}
