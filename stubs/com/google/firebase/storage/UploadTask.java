// Stand-in for Firebase Storage's UploadTask: stores the bytes when the main looper runs it, then reports progress and the outcome.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Progress is reported once, with the whole size, after the bytes are stored, where Firebase
 * Storage reports it repeatedly while uploading. Only file: Uris are read, unlike Firebase
 * Storage, which also reads content: Uris.
 */
public class UploadTask {
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    UploadTask(StorageReference reference, byte[] bytes, Uri file) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (bytes == null && !"file".equals(file.getScheme())) throw new IOException("Cannot read " + file);
                byte[] data = bytes != null ? bytes : Files.readAllBytes(Paths.get(file.getPath()));
                reference.storage.store(reference.path, data);
                TaskSnapshot snapshot = new TaskSnapshot(data.length);
                for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) listener.onProgress(snapshot);
                source.setResult(snapshot);
            } catch (IOException e) {
                source.setException(e);
            }
        });
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    public static class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }
}
