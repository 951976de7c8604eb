package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import upload.UploadListener;

/**
 * The signed-in user and the app's remote reads and writes, over the Firebase stand-ins.
 */
public final class UserSession {

    private UserSession() {
    }

    /** null while no user is signed in. */
    public static FirebaseUser getCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    public static boolean isGuest() {
        return getCurrentUser() == null;
    }

    /** The signed-in user's id, or "" for a guest. */
    public static String getUserId() {
        FirebaseUser user = getCurrentUser();
        return user == null ? "" : user.getUid();
    }

    /** The name the user gave, else the part of the email before the @; "" for a guest. */
    public static String getUserName(Context context) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            return "";
        }
        String name = user.getDisplayName();
        return name == null || name.trim().isEmpty() ? user.getEmail().split("@")[0] : name;
    }

    public static Task<FirebaseUser> signIn(String email, String name) {
        return FirebaseAuth.getInstance().signInWithEmail(email, name);
    }

    /** A guest's home filters stay on the device; a signed-in user's go to the backend. */
    public static boolean storesFiltersLocally() {
        return isGuest();
    }

    /** Stores the home filter lists in the user's document; done (may be null) hears the end. */
    public static void syncHomeFilters(ArrayList<FilterSelection> allergy, ArrayList<FilterSelection> cuisine,
            ArrayList<FilterSelection> course, ArrayList<FilterSelection> diet, OnCompleteListener<Void> done) {
        Map<String, Object> filters = new HashMap<>();
        filters.put("allergy", toMaps(allergy));
        filters.put("cuisine", toMaps(cuisine));
        filters.put("course", toMaps(course));
        filters.put("diet", toMaps(diet));
        Map<String, Object> data = new HashMap<>();
        data.put("home_filters", filters);
        Task<Void> task = FirebaseFirestore.getInstance().collection("users").document(getUserId())
                .set(data, SetOptions.merge());
        if (done != null) {
            task.addOnCompleteListener(done);
        }
    }

    private static ArrayList<Map<String, Object>> toMaps(ArrayList<FilterSelection> selections) {
        if (selections == null) {
            return null;
        }
        ArrayList<Map<String, Object>> maps = new ArrayList<>();
        for (FilterSelection selection : selections) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", selection.getId());
            map.put("name", selection.getName());
            maps.add(map);
        }
        return maps;
    }

    /** Tells whether a remote write went through. */
    public interface BoolCallback {
        void onResult(boolean success);
    }

    /**
     * A user's channel: name, description, owner_name, the stored names of its profile_picture
     * and cover_picture, status (live) and repost_status (sent back for changes, with
     * repost_messages saying what to change).
     */
    public static Task<DocumentSnapshot> getChannel(String uid) {
        return channel(uid).get();
    }

    /** Opens a channel, not live yet, for the user. */
    public static Task<Void> createChannel(String uid, Map<String, Object> fields) {
        return channel(uid).set(fields);
    }

    /** The user's posts: title, created_at (ms), likes and views. */
    public static Task<QuerySnapshot> getChannelPosts(String uid) {
        return FirebaseFirestore.getInstance().collection("channel_posts").whereEqualTo("user_id", uid).get();
    }

    public static void saveDescription(String uid, String description, BoolCallback callback) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("description", description);
        write(channel(uid).update(fields), callback);
    }

    /** A live channel's changes wait for review: they go to its edit request, not to the channel. */
    public static void requestDescriptionEdit(String uid, String description, String channelName,
            String ownerName, BoolCallback callback) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("description", description);
        requestEdit(uid, fields, channelName, ownerName, callback);
    }

    /** The name, and the description unless it is null. */
    public static void updateChannelDetails(String uid, String name, String description, BoolCallback callback) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        if (description != null) {
            fields.put("description", description);
        }
        write(channel(uid).update(fields), callback);
    }

    /** In repost mode the picture is the channel's at once; otherwise it waits for review. */
    public static void updateChannelProfilePicture(String uid, String fileName, String channelName,
            String ownerName, boolean repost, BoolCallback callback) {
        updatePicture(uid, "profile_picture", fileName, channelName, ownerName, repost, callback);
    }

    public static void updateChannelCoverPicture(String uid, String fileName, String channelName,
            String ownerName, boolean repost, BoolCallback callback) {
        updatePicture(uid, "cover_picture", fileName, channelName, ownerName, repost, callback);
    }

    /** Stores the file under path in the backend's file storage. */
    public static void uploadFile(String path, File file, UploadListener listener) {
        report(e_2.getInstance().m().b(path).putFile(GlobalApplication.getInstance(), Uri.fromFile(file)), listener);
    }

    public static void uploadBytes(Context context, String path, byte[] bytes, UploadListener listener) {
        report(e_2.getInstance().m().b(path).putBytes(bytes), listener);
    }

    private static DocumentReference channel(String uid) {
        return FirebaseFirestore.getInstance().collection("channels").document(uid);
    }

    private static void updatePicture(String uid, String field, String fileName, String channelName,
            String ownerName, boolean repost, BoolCallback callback) {
        Map<String, Object> fields = new HashMap<>();
        fields.put(field, fileName);
        if (repost) {
            write(channel(uid).update(fields), callback);
        } else {
            requestEdit(uid, fields, channelName, ownerName, callback);
        }
    }

    /** One pending request per channel; each change is added to it. */
    private static void requestEdit(String uid, Map<String, Object> fields, String channelName,
            String ownerName, BoolCallback callback) {
        fields.put("channel_name", channelName);
        fields.put("owner_name", ownerName);
        fields.put("requested_at", System.currentTimeMillis());
        write(FirebaseFirestore.getInstance().collection("channel_edit_requests").document(uid)
                .set(fields, SetOptions.merge()), callback);
    }

    private static void write(Task<Void> task, BoolCallback callback) {
        task.addOnCompleteListener(done -> callback.onResult(done.isSuccessful()));
    }

    private static void report(Task<?> task, UploadListener listener) {
        task.addOnSuccessListener(result -> {
            listener.onProgress(100);
            listener.onSuccess();
        }).addOnFailureListener(listener::onFailure);
    }
}
