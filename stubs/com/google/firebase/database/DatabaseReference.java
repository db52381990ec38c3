// Stand-in for Firebase Realtime Database's DatabaseReference: a path into FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Writes land at once in the shared in-memory tree and return tasks that are already complete,
 * whereas Firebase completes them only once the server confirms. Push keys are a dash and thirteen
 * time digits, not Firebase's twenty-character push IDs. Single-value listeners never receive
 * onCancelled.
 */
public class DatabaseReference {
    private static final AtomicLong lastPushTime = new AtomicLong();
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new key made from the time; later keys sort after earlier ones. */
    public DatabaseReference push() {
        long time = lastPushTime.accumulateAndGet(System.currentTimeMillis(), (last, now) -> Math.max(last + 1, now));
        return child(String.format(Locale.ROOT, "-%013d", time));
    }

    public Task<Void> setValue(Object value) {
        database.write(path, FirebaseDatabase.convert(value));
        return written();
    }

    /** Each key is a relative path; all are checked, and none may be an ancestor of another, before anything is written. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        TreeMap<String, Object> writes = new TreeMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            writes.put(String.join("/", segments(entry.getKey())), FirebaseDatabase.convert(entry.getValue()));
        }
        for (String ancestor : writes.keySet()) {
            for (String current : writes.keySet()) {
                if (!ancestor.equals(current) && (ancestor.isEmpty() || current.startsWith(ancestor + "/"))) {
                    throw new IllegalArgumentException("Path '" + ancestor + "' is an ancestor of '" + current + "' in an update.");
                }
            }
        }
        for (Map.Entry<String, Object> write : writes.entrySet()) {
            List<String> target = new ArrayList<>(path);
            target.addAll(segments(write.getKey()));
            database.write(target, write.getValue());
        }
        return written();
    }

    /** The listener gets the node as it is when the main looper runs the read. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(database.read(path))));
    }

    static List<String> segments(String pathString) {
        List<String> names = new ArrayList<>();
        for (String name : pathString.split("/")) {
            if (name.isEmpty()) continue;
            if (!name.equals(".priority") && name.matches(".*[.#$\\[\\]].*")) {
                throw new IllegalArgumentException("Invalid Firebase Database path: " + pathString
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            names.add(name);
        }
        return names;
    }

    private static Task<Void> written() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
