package cc.seltavik.com.chefchili.utils;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cc.seltavik.com.chefchili.dto.FilterSelection;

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
}
