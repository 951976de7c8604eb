/* Stand-in for Firebase Firestore's exception. */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    public FirebaseFirestoreException(String message) {
        // Carries no error code, unlike Firestore's exception, which always has one.
        super(message);
    }
}
