/*
 * Stand-in for Firebase Auth (sign-in is not rebuilt here): an email signs in locally, with no
 * password check, and keeps the same user id for the life of the app.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseApp app;
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> users = new HashMap<>();
    /**
     * The signed-in user lives only in memory here, unlike Firebase Auth, which keeps it across
     * app restarts.
     */
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null || app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<FirebaseUser> signInWithEmail(String email, String displayName) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Tasks.forException(new IllegalArgumentException("The email address is badly formatted."));
        }
        FirebaseUser user = users.get(email);
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email, displayName);
            users.put(email, user);
        }
        currentUser = user;
        return Tasks.forResult(user);
    }

    public void signOut() {
        currentUser = null;
    }

    /** Deletes the signed-in user's account. */
    public Task<Void> deleteCurrentUser() {
        if (currentUser == null) {
            return Tasks.forException(new IllegalStateException("No user is signed in."));
        }
        users.remove(currentUser.getEmail());
        currentUser = null;
        return Tasks.forResult(null);
    }
}
