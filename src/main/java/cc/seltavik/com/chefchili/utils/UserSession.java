package cc.seltavik.com.chefchili.utils;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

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
}
