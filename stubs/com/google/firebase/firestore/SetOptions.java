/* Stand-in for Firebase Firestore's SetOptions: merge keeps the fields a write leaves out. */
package com.google.firebase.firestore;

public final class SetOptions {

    private SetOptions() {
    }

    public static SetOptions merge() {
        return new SetOptions();
    }
}
