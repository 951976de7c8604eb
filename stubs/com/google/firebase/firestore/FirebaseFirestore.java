/*
 * Stand-in for Firebase Firestore: a small in-memory document store, one per initialized app.
 * Documents are maps under slash-separated paths; queries match fields by equality; snapshot
 * listeners hear each change.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseApp app;
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    final List<Runnable> listeners = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null || app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Every change tells every listener, which reads its own documents again. */
    void changed() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            // Listeners run synchronously inside the write here, whereas Firestore delivers
            // snapshots later on the main thread.
            listener.run();
        }
    }

    ListenerRegistration listen(Runnable listener) {
        listeners.add(listener);
        listener.run();
        return () -> listeners.remove(listener);
    }
}
