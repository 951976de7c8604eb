/* Stand-in for Firebase Firestore's FieldValue: the changes a write applies to a stored field. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    abstract Object apply(Object current);

    public static FieldValue increment(long delta) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                // A stored double is cut to a long here, unlike Firestore, which adds in floating
                // point when either number is one.
                return (current instanceof Number ? ((Number) current).longValue() : 0L) + delta;
            }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : elements) {
                    if (!list.contains(element)) {
                        list.add(element);
                    }
                }
                return list;
            }
        };
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue() {
            @Override
            Object apply(Object current) {
                List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                list.removeAll(Arrays.asList(elements));
                return list;
            }
        };
    }
}
