/*
 * Handles image activity results for the loan form and passes the chosen image's URI to the
 * activity's loadPicture. Kind 0 serves the camera. It reads the URI that was stored on the
 * activity before capture, picking the field that matches the activity's pictureKey. Any other
 * kind reads the URI from the returned intent's data, as a gallery pick supplies it. Results other
 * than RESULT_OK are ignored by every kind.
 */
package app.loan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;

public final class ActivityResultListener implements ActivityResultCallback {
    public final int kind;
    public final LoanApplication activity;

    public ActivityResultListener(LoanApplication activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        // kind is fixed at construction, so one instance always handles a single result source.
        switch (kind) {
            case 0 -> {
                ActivityResult result = (ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The camera was told to write into a stored URI, so the stored field is used
                    // and not the result intent, which may carry no data. Example: pictureKey
                    // "NrcPicture2" with nrcPictureUri2 set loads that URI and returns; if that
                    // field is null, no later check matches.
                    if (activity.pictureKey.equals("NrcPicture1")) {
                        if (activity.nrcPictureUri1 != null) {
                            activity.loadPicture(activity.nrcPictureUri1);
                            return;
                        }
                    }
                    if (activity.pictureKey.equals("NrcPicture2")) {
                        if (activity.nrcPictureUri2 != null) {
                            activity.loadPicture(activity.nrcPictureUri2);
                            return;
                        }
                    }
                    if (activity.pictureKey.equals("PersonalPicture")) {
                        if (activity.personalPictureUri != null) {
                            activity.loadPicture(activity.personalPictureUri);
                            return;
                        }
                    }
                    if (activity.pictureKey.equals("CollateralPicture1")) {
                        if (activity.collateralPictureUri1 != null) {
                            activity.loadPicture(activity.collateralPictureUri1);
                            return;
                        }
                    }
                    if (activity.pictureKey.equals("CollateralPicture2")) {
                        if (activity.collateralPictureUri2 != null) {
                            activity.loadPicture(activity.collateralPictureUri2);
                            return;
                        }
                    }

                    // Reached when pictureKey names no known slot or when its URI field is still
                    // null.
                    Toast.makeText(activity, "Failed to capture image. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                ActivityResult result = (ActivityResult) o;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // A missing intent or a missing data URI leaves the form unchanged and shows
                    // no message.
                    if (intent != null) {
                        Uri imageUri = intent.getData();
                        if (imageUri != null) activity.loadPicture(imageUri);
                    }
                }
            }
        }
    }
}
