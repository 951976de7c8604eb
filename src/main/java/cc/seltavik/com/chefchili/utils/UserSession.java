package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import callbacks.StatsCallback;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import q2.Recipe;
import q2.UserReview;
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

    /** The sign-in stand-in keeps no picture of the user. */
    public static String getUserPhotoUrl() {
        return "";
    }

    private static FirebaseFirestore store() {
        return FirebaseFirestore.getInstance();
    }

    /** A recipe's live counts: current_recipe_view_count and favourite_count. */
    private static DocumentReference recipeStats(int recipeId) {
        return store().collection("recipe_stats").document(String.valueOf(recipeId));
    }

    private static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return record;
    }

    /** Moves one of a recipe's live counts by delta. */
    public static void changeRecipeStat(int recipeId, String field, int delta, BoolCallback done) {
        recipeStats(recipeId).set(record(field, FieldValue.increment(delta)), SetOptions.merge())
                .addOnCompleteListener(task -> done.onResult(task.isSuccessful()));
    }

    /** The users viewing the recipe now go up (1) or down (-1). */
    public static void updateRecipeViewCount(int recipeId, int delta, BoolCallback done) {
        changeRecipeStat(recipeId, "current_recipe_view_count", delta, done);
    }

    /**
     * Hears the recipe's live counts, as whole numbers, now and after each change. Each count
     * arrives on the executor, or on the main thread when it is null, as the backend's do.
     */
    public static ListenerRegistration listenRecipeStats(Executor executor, int recipeId, StatsCallback callback) {
        Executor deliver = executor != null ? executor : new Handler(Looper.getMainLooper())::post;
        return recipeStats(recipeId).addSnapshotListener((snapshot, error) -> {
            HashMap<String, Integer> stats = new HashMap<>();
            if (snapshot != null) {
                for (String field : new String[]{"current_recipe_view_count", "favourite_count"}) {
                    Long count = snapshot.getLong(field);
                    stats.put(field, count == null ? 0 : count.intValue());
                }
            }
            deliver.execute(() -> callback.onResult(error == null, stats));
        });
    }

    public static void logRecipeOpen(int recipeId) {
        store().collection("recipe_opens").add(record("recipe_id", recipeId, "user_id", getUserId(),
                "time", System.currentTimeMillis()));
    }

    public static void logRecipeViewDuration(int recipeId, long seconds) {
        store().collection("recipe_view_durations").add(record("recipe_id", recipeId, "user_id", getUserId(),
                "seconds", seconds, "time", System.currentTimeMillis()));
    }

    /** The tag groups and tag ids of a recipe the user opened. */
    public static void logTagInterests(ArrayList<TagsKeyVal> tags) {
        Map<String, Object> interests = new LinkedHashMap<>();
        for (TagsKeyVal tag : tags) {
            interests.put(tag.getKey(), new ArrayList<>(tag.getValues()));
        }
        store().collection("tag_interests").add(record("user_id", getUserId(), "tags", interests,
                "time", System.currentTimeMillis()));
    }

    /**
     * Reads whether the backend blocked the user and keeps it under "is_user_blocked"; done (may
     * be null) hears it.
     */
    public static void checkUserStatus(FirebaseUser user, FirebaseFirestore cloudStore, SharedPreferences.Editor editor,
            BoolCallback done) {
        cloudStore.collection("users").document(user.getUid()).get().addOnSuccessListener(document -> {
            boolean blocked = Boolean.TRUE.equals(document.getBoolean("blocked"));
            editor.putBoolean("is_user_blocked", blocked).apply();
            if (done != null) {
                done.onResult(blocked);
            }
        });
    }

    private static DocumentReference favourite(int recipeId) {
        return store().collection("users").document(getUserId()).collection("favourites")
                .document(String.valueOf(recipeId));
    }

    /** Keeps the recipe in a signed-in user's cloud favourites; a guest's stay on the device. */
    public static void addFavourite(Recipe recipe, String appName) {
        if (!isGuest()) {
            favourite(recipe.getId()).set(record("recipe_id", recipe.getId(), "name", recipe.getName(),
                    "image_name", recipe.getImageName(), "app", appName, "time", System.currentTimeMillis()));
        }
    }

    public static void removeFavourite(int recipeId) {
        if (!isGuest()) {
            favourite(recipeId).delete();
        }
    }

    /**
     * The number of favourites a signed-in user keeps goes up (added) or down. The recipe's own
     * count is the base screen's changeFavouriteCount.
     */
    public static void updateFavouriteCount(int recipeId, boolean added, BoolCallback done) {
        if (isGuest()) {
            done.onResult(true);
            return;
        }
        store().collection("users").document(getUserId())
                .set(record("favourite_count", FieldValue.increment(added ? 1 : -1)), SetOptions.merge())
                .addOnCompleteListener(task -> done.onResult(task.isSuccessful()));
    }

    public static void reportReview(UserReview review, BoolCallback done) {
        store().collection("review_reports").add(record("review_id", review.getReviewId(),
                "reported_user_id", review.getUserId(), "reporter_id", getUserId(), "time", System.currentTimeMillis()))
                .addOnCompleteListener(task -> done.onResult(task.isSuccessful()));
    }

    /** reportedUser: the user id, else the email, of the user reported. */
    public static void reportUser(String reportedUser, String userId, long time, BoolCallback done) {
        store().collection("user_reports").add(record("reported_user", reportedUser, "user_id", userId,
                "reporter_id", getUserId(), "time", time))
                .addOnCompleteListener(task -> done.onResult(task.isSuccessful()));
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
