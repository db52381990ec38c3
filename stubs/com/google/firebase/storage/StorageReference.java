// Stand-in for Firebase Storage's StorageReference: uploads into FirebaseStorage's memory and gives download Uris for stored paths.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public UploadTask putBytes(byte[] bytes) {
        if (bytes == null) throw new IllegalArgumentException("bytes cannot be null");
        return new UploadTask(this, bytes, null);
    }

    public UploadTask putFile(Uri uri) {
        if (uri == null) throw new IllegalArgumentException("uri cannot be null");
        return new UploadTask(this, null, uri);
    }

    /** Fails when nothing was uploaded to this path. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        if (storage.contains(path)) {
            // The URL is built here and carries no access token, unlike Firebase Storage, whose
            // download URLs come from its server with a token parameter.
            source.setResult(new Uri.Builder().scheme("https").authority("firebasestorage.googleapis.com")
                    .appendEncodedPath("v0/b/local/o").appendPath(path).appendQueryParameter("alt", "media").build());
        } else {
            source.setException(new IllegalStateException("Object does not exist at location: " + path));
        }
        return source.getTask();
    }
}
