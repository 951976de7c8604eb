/*
 * Stand-in for Firebase Storage (FirebaseStorage, under the short name its callers use): the
 * stored files live in the app's files folder, one store per initialized app.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class e_2 {

    private static FirebaseApp app;
    private static e_2 instance;

    private final File root;

    private e_2(File root) {
        this.root = root;
    }

    public static synchronized e_2 getInstance() {
        if (instance == null || app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new e_2(new File(app.getApplicationContext().getFilesDir(), "firebase-storage"));
        }
        return instance;
    }

    /** The root reference (getReference). */
    public k_2 m() {
        return new k_2(root, "");
    }
}
