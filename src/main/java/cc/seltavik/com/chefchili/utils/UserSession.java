package cc.seltavik.com.chefchili.utils;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user and the app's remote reads and writes, over the Firebase stand-ins.
 */
public final class UserSession {

    /** Whether a remote write went through. */
    public interface BooleanCallback {
        void onResult(boolean success);
    }

    /** A remote read: success, and the data read (empty when nothing is stored). */
    public interface DataCallback {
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
        return name == null || name.trim().isEmpty() ? user.getEmail().split("@")[0] : name;
    }

    public static Task<FirebaseUser> signIn(String email, String name) {
        return FirebaseAuth.getInstance().signInWithEmail(email, name);
    }

    /**
     * The signed-in user's activity totals of the day that query ("yyyy-MM-dd HH:mm:ss") falls
     * on: "<activity>_calories" and "<activity>_duration" (seconds), stored per day under the user.
     * A guest has none: the read fails.
     */
    public static void fetchDayCalories(String query, DataCallback callback) {
        if (isGuest()) {
            callback.onResult(false, null);
            return;
        }
        FirebaseFirestore.getInstance().collection("users").document(getUserId())
                .collection("daily_calories").document(query.substring(0, 10)).get()
                .addOnSuccessListener(snapshot -> callback.onResult(true,
                        snapshot.exists() ? new HashMap<>(snapshot.getData()) : new HashMap<>()))
                .addOnFailureListener(e -> callback.onResult(false, null));
    }

    /** Stores the user's height, weight and the day their activity tracking starts. */
    public static void updateHealthDetails(float heightCm, float weightKg, String startDate, BooleanCallback callback) {
        if (isGuest()) {
            callback.onResult(false);
            return;
        }
        Map<String, Object> details = new HashMap<>();
        details.put("height_cm", heightCm);
        details.put("weight_kg", weightKg);
        details.put("activity_start_date", startDate);
        FirebaseFirestore.getInstance().collection("users").document(getUserId())
                .set(details, SetOptions.merge())
                .addOnCompleteListener(task -> callback.onResult(task.isSuccessful()));
    }
}
