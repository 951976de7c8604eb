/* Stand-in for Firebase Firestore's Query: a collection's documents whose fields equal values. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseFirestore store;
    final String path;
    private final Map<String, Object> equalities;

    Query(FirebaseFirestore store, String path, Map<String, Object> equalities) {
        this.store = store;
        this.path = path;
        this.equalities = equalities;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new LinkedHashMap<>(equalities);
        more.put(field, value);
        return new Query(store, path, more);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return store.listen(() -> listener.onEvent(snapshot(), null));
    }

    private QuerySnapshot snapshot() {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = path + "/";
        // Results come in the order the paths were first written here, whereas Firestore sorts
        // them by document id.
        for (Map.Entry<String, Map<String, Object>> entry : store.documents.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0 && matches(entry.getValue())) {
                found.add(new DocumentSnapshot(new DocumentReference(store, key), entry.getValue()));
            }
        }
        return new QuerySnapshot(found);
    }

    private boolean matches(Map<String, Object> data) {
        for (Map.Entry<String, Object> equality : equalities.entrySet()) {
            // A missing field reads as null, so whereEqualTo(field, null) here matches documents
            // without the field, which Firestore leaves out.
            Object value = data.get(equality.getKey());
            Object wanted = equality.getValue();
            boolean same = value instanceof Number && wanted instanceof Number
                    ? ((Number) value).doubleValue() == ((Number) wanted).doubleValue()
                    : Objects.equals(value, wanted);
            if (!same) {
                return false;
            }
        }
        return true;
    }
}
