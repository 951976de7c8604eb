/*
 * Stand-in for Firebase Storage's FirebaseStorage: the stored files live in the app's files
 * folder, one store per initialized app.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseApp app;
    private static FirebaseStorage instance;

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null || app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseStorage(new File(app.getApplicationContext().getFilesDir(), "firebase-storage"));
        }
        return instance;
    }

    /** The root reference. */
    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
