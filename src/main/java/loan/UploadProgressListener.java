/*
 * Firebase Storage progress listener that logs the upload percentage on each progress event.
 */
package loan;

import android.util.Log;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

/**
 * Logs how far an image upload has got.
 */
public final class UploadProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {
    @Override
    public final void onProgress(UploadTask.TaskSnapshot snapshot) {
        // Multiplying by 100.0 first makes the division floating point: 512 of 2048 bytes gives
        // 25.0, and 0 of 0 gives NaN.
        double progress = 100.0 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount();
        Log.d("Firebase", "Upload is " + progress + "% done");
    }
}
