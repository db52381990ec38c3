// Stand-in for Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): one tree of values in memory.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    // Inner nodes are maps of child name to node; leaves are String, Boolean or Number. Empty nodes do not exist.
    private final Map<String, Object> root = new TreeMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, List.of());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String name : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        return copy(node);
    }

    /** Writes an already converted value (null deletes) and drops the parents it leaves empty. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object> node = root;
        Map<String, Object>[] parents = new Map[path.size()];
        for (int i = 0; i < path.size() - 1; i++) {
            parents[i] = node;
            Object next = node.get(path.get(i));
            if (!(next instanceof Map)) {
                next = new TreeMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last); else node.put(last, value);
        for (int i = path.size() - 2; i >= 0 && node.isEmpty(); i--) {
            parents[i].remove(path.get(i));
            node = parents[i];
        }
    }

    /** Turns an app value into a tree value: maps become nodes (empty ones null), leaves stay. */
    static Object convert(Object value) {
        if (value instanceof Map) {
            Map<String, Object> node = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                DatabaseReference.segments(key);
                Object child = convert(entry.getValue());
                if (child != null) node.put(key, child);
            }
            return node.isEmpty() ? null : node;
        }
        // Numbers stay as given. Firebase reads whole numbers back as Long and other numbers as
        // Double.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        // Firebase also maps Lists and bean objects, but this stub rejects them.
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) out.put((String) entry.getKey(), copy(entry.getValue()));
        return out;
    }
}
