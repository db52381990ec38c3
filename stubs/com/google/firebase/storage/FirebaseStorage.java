// Stand-in for Firebase Storage (com.google.firebase.storage.FirebaseStorage): keeps uploaded files in memory by path.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private final Map<String, byte[]> files = new HashMap<>();

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference(String location) {
        return new StorageReference(this, String.join("/", location.split("/+")).replaceAll("^/|/$", ""));
    }

    synchronized void store(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    synchronized boolean contains(String path) {
        return files.containsKey(path);
    }
}
