/* Stand-in for Firebase Firestore's DocumentReference. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(store, path + "/" + name);
    }

    public Task<Void> set(Map<String, Object> data) {
        store.documents.put(path, resolve(new LinkedHashMap<>(), data));
        store.changed();
        return Tasks.forResult(null);
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        Map<String, Object> current = store.documents.get(path);
        // Merges only top-level fields here, unlike Firestore, whose merge also keeps nested map
        // fields that the write leaves out.
        store.documents.put(path, resolve(current == null ? new LinkedHashMap<>() : new LinkedHashMap<>(current), data));
        store.changed();
        return Tasks.forResult(null);
    }

    /** Changes fields of a document that exists; fails on a missing one. */
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> current = store.documents.get(path);
        if (current == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
        }
        store.documents.put(path, resolve(new LinkedHashMap<>(current), data));
        store.changed();
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        // The field name is stored here as a single key, unlike Firestore, which reads dots in it
        // as a path into nested maps.
        data.put(field, value);
        return update(data);
    }

    public Task<Void> delete() {
        store.documents.remove(path);
        store.changed();
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return store.listen(() -> listener.onEvent(snapshot(), null));
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, store.documents.get(path));
    }

    private static Map<String, Object> resolve(Map<String, Object> target, Map<String, Object> data) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object value = entry.getValue();
            target.put(entry.getKey(), value instanceof FieldValue
                    ? ((FieldValue) value).apply(target.get(entry.getKey())) : value);
        }
        return target;
    }
}
