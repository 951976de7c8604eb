/*
 * Gathers the signed-in user's identity and every remote read and write the app makes, as static
 * calls on FirebaseAuth, FirebaseFirestore and FirebaseStorage. The user id from getUserId keys
 * most paths: the users document with its daily_calories and favourites, recipe_reviews as
 * recipeId_uid, join_requests and cleared_chats as user_community. Writes answer through
 * BoolCallback, CompletionCallback or a returned Task once the backend completes. Where a method
 * checks isGuest, a guest gets an immediate answer. Multi-step operations such as addCommunity and
 * joinCommunity chain each step on the previous one's success, and any failure ends the chain with
 * its error.
 */
package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import callbacks.CommunityActionCallback;
import callbacks.CompletionCallback;
import callbacks.JoinRequestLookupCallback;
import callbacks.JoinersCallback;
import callbacks.StatsCallback;
import callbacks.UserLookupCallback;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import model.JoinRequestInfo;
import q2.Recipe;
import q2.UserReview;
import request.RequestCallback;
import upload.UploadListener;

/**
 * The signed-in user and the app's remote reads and writes, over the Firebase stand-ins.
 */
public final class UserSession {

    /** A remote read: success, and the data read (empty when nothing is stored). */
    public interface DataCallback {
        /**
         * success false comes with null data; a day with no record gives true and an empty map.
         */
        void onResult(boolean success, HashMap data);
    }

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
        // A blank display name, such as one of only spaces, also falls back to the email part, so
        // the user must have an email.
        return name == null || name.trim().isEmpty() ? user.getEmail().split("@")[0] : name;
    }

    /** The sign-in stand-in keeps no picture of the user. */
    public static String getProfileImage() {
        return "";
    }

    /** A user starts at most one community, kept under the user's own id. */
    public static String getCommunityId() {
        // The same value as getUserId, so "" for a guest.
        return getUserId();
    }

    /** Signs in, and records the user so that others can find them by email. */
    public static Task<FirebaseUser> signIn(String email, String name) {
        // The users record is written only after sign-in succeeds, keyed by uid. The email is
        // lower-cased with Locale.ROOT, the same way lookupUserByEmail lower-cases its input, so
        // searches ignore case.
        return FirebaseAuth.getInstance().signInWithEmail(email, name).addOnSuccessListener(user -> {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("user_id", user.getUid());
            record.put("email", user.getEmail().toLowerCase(Locale.ROOT));
            record.put("user_name", user.getDisplayName());
            FirebaseFirestore.getInstance().collection("users").document(user.getUid()).set(record);
        });
    }

    /**
     * The signed-in user's activity totals of the day that dateTime ("yyyy-MM-dd HH:mm:ss") falls
     * on: "<activity>_calories" and "<activity>_duration" (seconds), stored per day under the user.
     * A guest has none: the read fails.
     */
    public static void fetchDayCalories(String dateTime, DataCallback callback) {
        if (isGuest()) {
            callback.onResult(false, null);
            return;
        }
        // The document id is the first ten characters, the yyyy-MM-dd part, so every time on one
        // day reads the same totals; a shorter string throws. The stored map is copied before it
        // is handed on.
        FirebaseFirestore.getInstance().collection("users").document(getUserId())
                .collection("daily_calories").document(dateTime.substring(0, 10)).get()
                .addOnSuccessListener(snapshot -> callback.onResult(true,
                        snapshot.exists() ? new HashMap<>(snapshot.getData()) : new HashMap<>()))
                .addOnFailureListener(e -> callback.onResult(false, null));
    }

    /** Stores the user's height, weight and the day their activity tracking starts. */
    public static void updateHealthDetails(float heightCm, float weightKg, String startDate, BoolCallback callback) {
        // Guests are refused at once, and nothing is written.
        if (isGuest()) {
            callback.onResult(false);
            return;
        }
        Map<String, Object> details = new HashMap<>();
        details.put("height_cm", heightCm);
        details.put("weight_kg", weightKg);
        details.put("activity_start_date", startDate);
        // merge keeps the user document's other fields, such as home_filters and favourite_count.
        FirebaseFirestore.getInstance().collection("users").document(getUserId())
                .set(details, SetOptions.merge())
                .addOnCompleteListener(task -> callback.onResult(task.isSuccessful()));
    }

    /** A guest's home filters stay on the device; a signed-in user's go to the backend. */
    public static boolean storesFiltersLocally() {
        return isGuest();
    }

    /** Stores the home filter lists in the user's document; done (may be null) hears the end. */
    public static void syncHomeFilters(ArrayList<FilterSelection> allergy, ArrayList<FilterSelection> cuisine,
            ArrayList<FilterSelection> course, ArrayList<FilterSelection> diet, OnCompleteListener<Void> done) {
        // Each group becomes a list of id and name maps under home_filters. A null group is stored
        // as null, clearing it, and each list replaces the stored array whole.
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
        // One document per recipe, named by its id as text.
        return store().collection("recipe_stats").document(String.valueOf(recipeId));
    }

    /**
     * Reads alternating keys and values: record("a", 1, "b", 2) gives {a=1, b=2} in that order.
     * Keys must be strings and the count must be even.
     */
    private static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return record;
    }

    /** Moves one of a recipe's live counts by delta. */
    public static void changeRecipeStat(int recipeId, String field, int delta, BoolCallback done) {
        // increment with merge creates the document and the field when they are missing, counting
        // from 0. The backend adds concurrent changes together instead of one overwriting another.
        // done is required.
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
        // The Handler is made once per call, and its post method serves as the Executor.
        Executor deliver = executor != null ? executor : new Handler(Looper.getMainLooper())::post;
        // The listener fires with the current values and then on each change, until the returned
        // registration is removed.
        return recipeStats(recipeId).addSnapshotListener((snapshot, error) -> {
            HashMap<String, Integer> stats = new HashMap<>();
            // On an error the snapshot is null, so an empty map goes out with success false; a
            // missing field counts as 0.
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
        // add gives each open its own auto-named document. A guest is logged with user_id "", and
        // the time is the device clock in ms.
        store().collection("recipe_opens").add(record("recipe_id", recipeId, "user_id", getUserId(),
                "time", System.currentTimeMillis()));
    }

    /**
     * Same shape as an open log, plus the seconds spent.
     */
    public static void logRecipeViewDuration(int recipeId, long seconds) {
        store().collection("recipe_view_durations").add(record("recipe_id", recipeId, "user_id", getUserId(),
                "seconds", seconds, "time", System.currentTimeMillis()));
    }

    /** The tag groups and tag ids of a recipe the user opened. */
    public static void logTagInterests(ArrayList<TagsKeyVal> tags) {
        Map<String, Object> interests = new LinkedHashMap<>();
        for (TagsKeyVal tag : tags) {
            // Group keys map to copies of their values; a key seen twice keeps the values of its
            // last group.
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
        // A missing document or field reads as not blocked. On a failed read nothing happens: the
        // stored flag keeps its last value and done is not called.
        cloudStore.collection("users").document(user.getUid()).get().addOnSuccessListener(document -> {
            boolean blocked = Boolean.TRUE.equals(document.getBoolean("blocked"));
            // apply writes the preference in the background.
            editor.putBoolean("is_user_blocked", blocked).apply();
            if (done != null) {
                done.onResult(blocked);
            }
        });
    }

    private static DocumentReference favourite(int recipeId) {
        // One document per recipe under the user's favourites, so adding a recipe twice rewrites
        // the same document.
        return store().collection("users").document(getUserId()).collection("favourites")
                .document(String.valueOf(recipeId));
    }

    /** Keeps the recipe in a signed-in user's cloud favourites; a guest's stay on the device. */
    public static void addFavourite(Recipe recipe, String appName) {
        if (!isGuest()) {
            // No callback is attached, so the write's result is not reported.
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
        // A guest is answered success without any write, so the caller carries on as it would for
        // a signed-in user.
        if (isGuest()) {
            done.onResult(true);
            return;
        }
        store().collection("users").document(getUserId())
                .set(record("favourite_count", FieldValue.increment(added ? 1 : -1)), SetOptions.merge())
                .addOnCompleteListener(task -> done.onResult(task.isSuccessful()));
    }

    /**
     * Keeps the signed-in user's review of the recipe (one per user and recipe, in the collection
     * that d3.ReviewViewModel reads): a new one gets its created time, an edit its edited time.
     */
    public static void saveReview(Context context, int recipeId, float rating, String comment, BoolCallback done) {
        // Keyed as recipeId_uid, so recipe 42 and user u1 give 42_u1, and each user has one review
        // per recipe.
        DocumentReference review = store().collection("recipe_reviews").document(recipeId + "_" + getUserId());
        // The read decides between created_time and edited_time, and merge keeps the other field,
        // so an edit keeps the first created time. If the read fails, nothing is written and done
        // is never called.
        review.get().addOnSuccessListener(found -> {
            long now = System.currentTimeMillis();
            // getCurrentUser() is used without a check, so a signed-in user is required. The
            // rating is widened to double before it is stored.
            Map<String, Object> fields = record("recipe_id", recipeId, "user_id", getUserId(),
                    "user_email", getCurrentUser().getEmail(), "user_name", getUserName(context),
                    "user_photo", getUserPhotoUrl(), "user_type", 0L, "rating", (double) rating, "comment", comment);
            fields.put(found.exists() ? "edited_time" : "created_time", now);
            review.set(fields, SetOptions.merge()).addOnCompleteListener(task -> done.onResult(task.isSuccessful()));
        });
    }

    public static void deleteReview(String reviewId, BoolCallback done) {
        // reviewId is the document id in recipe_reviews.
        store().collection("recipe_reviews").document(reviewId).delete()
                .addOnCompleteListener(task -> done.onResult(task.isSuccessful()));
    }

    public static void reportReview(UserReview review, BoolCallback done) {
        // Each report is a new document, so repeated reports all stay.
        store().collection("review_reports").add(record("review_id", review.getReviewId(),
                "reported_user_id", review.getUserId(), "reporter_id", getUserId(), "time", System.currentTimeMillis()))
                .addOnCompleteListener(task -> done.onResult(task.isSuccessful()));
    }

    /** reportedUser: the user id, else the email, of the user reported. */
    public static void reportUser(String reportedUser, String userId, long time, BoolCallback done) {
        // The time comes from the caller, unlike in the other logs.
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
        // set without merge replaces any document already stored for the uid.
        return channel(uid).set(fields);
    }

    /** The user's posts: title, created_at (ms), likes and views. */
    public static Task<QuerySnapshot> getChannelPosts(String uid) {
        // Matched on user_id with no ordering requested, so any sorting is up to the caller.
        return FirebaseFirestore.getInstance().collection("channel_posts").whereEqualTo("user_id", uid).get();
    }

    public static void saveDescription(String uid, String description, BoolCallback callback) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("description", description);
        // update fails when the channel document does not exist, and callback then hears false.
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
        // A null description leaves the stored one as it is, while name is written in every case.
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
        // Progress is not reported step by step; report sends 100 only on success.
        report(FirebaseStorage.getInstance().getReference().child(path).putFile(GlobalApplication.getInstance(), Uri.fromFile(file)), listener);
    }

    public static void uploadBytes(Context context, String path, byte[] bytes, UploadListener listener) {
        report(FirebaseStorage.getInstance().getReference().child(path).putBytes(bytes), listener);
    }

    private static DocumentReference channel(String uid) {
        // Channels are keyed by owner uid, one per user.
        return FirebaseFirestore.getInstance().collection("channels").document(uid);
    }

    private static void updatePicture(String uid, String field, String fileName, String channelName,
            String ownerName, boolean repost, BoolCallback callback) {
        Map<String, Object> fields = new HashMap<>();
        fields.put(field, fileName);
        // In repost mode the write goes straight to the channel; otherwise the file name joins the
        // channel's edit request.
        if (repost) {
            write(channel(uid).update(fields), callback);
        } else {
            requestEdit(uid, fields, channelName, ownerName, callback);
        }
    }

    /** One pending request per channel; each change is added to it. */
    private static void requestEdit(String uid, Map<String, Object> fields, String channelName,
            String ownerName, BoolCallback callback) {
        // These keys are added to the caller's own map. The merge collects description and picture
        // changes in one document per uid, and requested_at moves to the latest change.
        fields.put("channel_name", channelName);
        fields.put("owner_name", ownerName);
        fields.put("requested_at", System.currentTimeMillis());
        write(FirebaseFirestore.getInstance().collection("channel_edit_requests").document(uid)
                .set(fields, SetOptions.merge()), callback);
    }

    private static void write(Task<Void> task, BoolCallback callback) {
        // callback hears once, for success or failure.
        task.addOnCompleteListener(done -> callback.onResult(done.isSuccessful()));
    }

    private static void report(Task<?> task, UploadListener listener) {
        task.addOnSuccessListener(result -> {
            // Progress jumps straight to 100 just before onSuccess; a failure passes its exception
            // on.
            listener.onProgress(100);
            listener.onSuccess();
        }).addOnFailureListener(listener::onFailure);
    }

    /** The communities the app runs are global; the ones users start are kept apart. */
    public static CollectionReference communities(boolean isGlobal) {
        return FirebaseFirestore.getInstance().collection(isGlobal ? "global_communities" : "communities");
    }

    private static DocumentReference joiner(boolean isGlobal, String communityId, String userId) {
        // Membership is one document per user under the community's joiners, so joining twice
        // keeps a single record.
        return communities(isGlobal).document(communityId).collection("joiners").document(userId);
    }

    private static DocumentReference joinRequest(String userId, String communityId) {
        // At most one request exists per invited user and community.
        return FirebaseFirestore.getInstance().collection("join_requests").document(userId + "_" + communityId);
    }

    /** A deleted community stays stored with active false. */
    private static boolean isOpen(DocumentSnapshot community) {
        // Only an explicit false closes a community: one with no active field counts as open.
        return community.exists() && !Boolean.FALSE.equals(community.getBoolean("active"));
    }

    private static Map<String, Object> joinerRecord(String userId, String userName, String profileImage) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("user_id", userId);
        record.put("user_name", userName);
        record.put("profile_image", profileImage);
        return record;
    }

    /** Stores a new community from its JSON record; its creator is its first joiner. */
    public static void addCommunity(Context context, String json, RequestCallback callback) {
        Map<String, Object> record = new LinkedHashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A JSON null becomes a plain null; other values are kept as org.json returns
                // them.
                record.put(key, object.isNull(key) ? null : object.get(key));
            }
        } catch (JSONException e) {
            callback.onFailure(e);
            return;
        }
        // community_id must be a string in the JSON, because it names the document.
        String communityId = (String) record.get("community_id");
        // The creator's joiner record is written only after the community is stored. If that
        // second write fails, the community stays stored without it and onFailure is called.
        communities(false).document(communityId).set(record)
                .addOnSuccessListener(done -> joiner(false, communityId, getUserId())
                        .set(joinerRecord(getUserId(), getUserName(context), getProfileImage()))
                        .addOnSuccessListener(added -> callback.onSuccess())
                        .addOnFailureListener(callback::onFailure))
                .addOnFailureListener(callback::onFailure);
    }

    public static void fetchJoiners(boolean isGlobal, String communityId, JoinersCallback callback) {
        communities(isGlobal).document(communityId).collection("joiners").get()
                .addOnSuccessListener(snapshot -> {
                    ArrayList<CommunityUserTaggingDto> joiners = new ArrayList<>();
                    // All joiners come back in one read; fields missing from a joiner document
                    // arrive as null.
                    for (DocumentSnapshot joiner : snapshot.getDocuments()) {
                        joiners.add(new CommunityUserTaggingDto(joiner.getString("user_id"),
                                joiner.getString("user_name"), joiner.getString("profile_image")));
                    }
                    callback.onLoaded(joiners);
                })
                .addOnFailureListener(e -> callback.onFailed());
    }

    /** Answers the id of the user who signed in with this email, if any. */
    public static void lookupUserByEmail(String email, UserLookupCallback callback) {
        // Matches the email in the form signIn stored it, trimmed and lower-cased, and the first
        // match's document id is the uid. A failed read answers false and "", the same as no
        // match.
        FirebaseFirestore.getInstance().collection("users")
                .whereEqualTo("email", email.trim().toLowerCase(Locale.ROOT)).get()
                .addOnSuccessListener(snapshot -> callback.onResult(!snapshot.isEmpty(),
                        snapshot.isEmpty() ? "" : snapshot.getDocuments().get(0).getId()))
                .addOnFailureListener(e -> callback.onResult(false, ""));
    }

    /** Answers whether the user has joined the community. */
    public static void lookupUserId(boolean isGlobal, String communityId, String userId, BoolCallback callback) {
        // A failed read answers false, the same as not joined.
        joiner(isGlobal, communityId, userId).get()
                .addOnSuccessListener(snapshot -> callback.onResult(snapshot.exists()))
                .addOnFailureListener(e -> callback.onResult(false));
    }

    public static void findJoinRequest(String userId, String communityId, JoinRequestLookupCallback callback) {
        // A failed read is reported as not found.
        joinRequest(userId, communityId).get()
                .addOnSuccessListener(snapshot -> {
                    if (snapshot.exists()) {
                        callback.onFound(new JoinRequestInfo(snapshot.getString("requester_id"),
                                snapshot.getString("requester_name")));
                    } else {
                        callback.onNotFound();
                    }
                })
                .addOnFailureListener(e -> callback.onNotFound());
    }

    /**
     * Asks a user to join a community; the request carries what the invited user is shown. A new
     * request from another member replaces the pending one.
     */
    public static void createJoinRequest(String createdTimestamp, String userId, String communityId,
            String profileImage, String coverImage, String communityName, int participantCount,
            String description, String senderName, BoolCallback callback) {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("user_id", userId);
        request.put("community_id", communityId);
        request.put("requester_id", getUserId());
        request.put("requester_name", senderName);
        request.put("community_created_timestamp", createdTimestamp);
        request.put("community_profile_image", profileImage);
        request.put("community_cover_image", coverImage);
        request.put("community_name", communityName);
        request.put("community_participants_count", participantCount);
        request.put("community_description", description);
        // time_stamp is stored as text of the ms clock, while the participants count stays a
        // number.
        request.put("time_stamp", String.valueOf(System.currentTimeMillis()));
        // set without merge, so a later request for the same user and community replaces every
        // field.
        joinRequest(userId, communityId).set(request)
                .addOnSuccessListener(done -> callback.onResult(true))
                .addOnFailureListener(e -> callback.onResult(false));
    }

    /** The invited user joined: the request is done. */
    public static void acceptJoinRequest(String userId, String communityId, CompletionCallback callback) {
        // Only the request is removed; the membership itself is written by joinCommunity.
        joinRequest(userId, communityId).delete()
                .addOnSuccessListener(done -> callback.onSuccess())
                .addOnFailureListener(callback::onError);
    }

    /**
     * Joins the community, or leaves it when currentlyJoined; answers its member count after the
     * change, or an error when the community was deleted.
     */
    public static void joinCommunity(Activity activity, boolean isGlobal, String userName, String profileImage,
            String communityId, String userId, boolean currentlyJoined, CommunityActionCallback callback) {
        DocumentReference community = communities(isGlobal).document(communityId);
        DocumentReference joiner = joiner(isGlobal, communityId, userId);
        // Runs four steps, each on the previous one's success: read the community, add or remove
        // the joiner, move member_count by one, and read it again. The answer comes from the
        // re-read, so it also reflects other users' changes: 5 members and a join give 6. Any
        // failure ends in onError.
        community.get().addOnSuccessListener(snapshot -> {
            if (!isOpen(snapshot)) {
                callback.onError(new IllegalStateException("The community was deleted"));
                return;
            }
            Task<Void> change = currentlyJoined ? joiner.delete() : joiner.set(joinerRecord(userId, userName, profileImage));
            change.addOnSuccessListener(done -> community.update("member_count", FieldValue.increment(currentlyJoined ? -1 : 1))
                            .addOnSuccessListener(counted -> community.get()
                                    .addOnSuccessListener(updated -> callback.onSuccess(updated.getLong("member_count").intValue()))
                                    .addOnFailureListener(callback::onError))
                            .addOnFailureListener(callback::onError))
                    .addOnFailureListener(callback::onError);
        }).addOnFailureListener(callback::onError);
    }

    /** Answers 1 while a user-started community is open, an error once it was deleted. */
    public static void fetchCommunityStatus(String communityId, CommunityActionCallback callback) {
        // 1 is a plain signal that the community is open, not a count. Only user-started
        // communities are read.
        communities(false).document(communityId).get()
                .addOnSuccessListener(snapshot -> {
                    if (isOpen(snapshot)) {
                        callback.onSuccess(1);
                    } else {
                        callback.onError(new IllegalStateException("The community was deleted"));
                    }
                })
                .addOnFailureListener(callback::onError);
    }

    public static void removeCommunityMember(String userId, String communityId, CompletionCallback callback) {
        // Deletes only the joiner document, and only in a user-started community.
        joiner(false, communityId, userId).delete()
                .addOnSuccessListener(done -> callback.onSuccess())
                .addOnFailureListener(callback::onError);
    }

    /** Records when the user cleared the community's chat. */
    public static void clearChat(String communityId, String userId, String timeStamp, CompletionCallback callback) {
        Map<String, Object> mark = new LinkedHashMap<>();
        mark.put("community_id", communityId);
        mark.put("user_id", userId);
        mark.put("time_stamp", timeStamp);
        // One mark per user and community; clearing again replaces its time.
        FirebaseFirestore.getInstance().collection("cleared_chats").document(userId + "_" + communityId).set(mark)
                .addOnSuccessListener(done -> callback.onSuccess())
                .addOnFailureListener(callback::onError);
    }

    /**
     * Sets the community's active flag (false deletes it), when the stored community is the one
     * created at createdTimestamp and not a newer one under the same id.
     */
    public static void deleteCommunity(boolean active, boolean isGlobal, String communityId, String createdTimestamp,
            CompletionCallback callback) {
        DocumentReference community = communities(isGlobal).document(communityId);
        community.get().addOnSuccessListener(snapshot -> {
            // created_at is compared as text, so a stored number 12345 matches "12345", and a
            // missing field reads as "null".
            if (!snapshot.exists() || !String.valueOf(snapshot.get("created_at")).equals(createdTimestamp)) {
                callback.onError(new IllegalStateException("No such community"));
                return;
            }
            // true reopens a closed community; the document itself is never deleted here.
            community.update("active", active)
                    .addOnSuccessListener(done -> callback.onSuccess())
                    .addOnFailureListener(callback::onError);
        }).addOnFailureListener(callback::onError);
    }
}
