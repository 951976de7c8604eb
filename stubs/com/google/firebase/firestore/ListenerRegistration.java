/* Stand-in for Firebase Firestore's ListenerRegistration. */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
