/*
 * Click handler for two dialogs. Kind 0 checks the answer typed into the terms dialog and, on a
 * match, closes the dialog and opens the signature screen. Any other kind starts a camera capture
 * for the loan form. It creates a blank image entry in the shared media store, saves its URI into
 * the activity field named by the picture key, points the camera output at that URI, logs it and
 * launches the camera. ActivityResultListener kind 0 later reads the same field to load the photo.
 */
package app.loan;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientSignature;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * In kind 0 it is dismissed on a correct answer; in the other kind it is dismissed after any
     * capture attempt on a device that has a camera.
     */
    public final AlertDialog dialog;

    public ButtonClickListener(Object target, Object extra, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                TermsFragment fragment = (TermsFragment) target;
                EditText input = (EditText) extra;
                // The answer is trimmed and compared ignoring case, so surrounding spaces and
                // capitals are accepted; a wrong answer sets an error on the field and leaves the
                // dialog open.
                if (input.getText().toString().trim().equalsIgnoreCase("owl")) {
                    dialog.dismiss();
                    fragment.startActivity(new Intent(fragment.requireActivity(), ClientSignature.class));
                } else {
                    input.setError("Incorrect.Please read terms again.");
                }
            }
            default -> {
                LoanApplication application = (LoanApplication) target;
                String pictureKey = (String) extra;

                // Check if device has a camera
                if (application.getApplicationContext().getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {

                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // Create a new MediaStore URI
                    ContentResolver resolver = application.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // Inserting empty values creates a new, blank image row and returns its
                    // content URI, or null when the row cannot be created.
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    if (imageUri == null) {
                        Toast.makeText(application, "Failed to create image URI", Toast.LENGTH_SHORT).show();
                    } else {
                        // Determine which URI variable to assign based on pictureKey
                        switch (pictureKey) {
                            // The URI must be stored before launch because the camera result does
                            // not return it. A key that matches no case stores nothing and sets no
                            // output extra, yet the camera is still launched.
                            case "PersonalPicture" -> {
                                application.personalPictureUri = imageUri;
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, application.personalPictureUri);
                            }
                            case "NrcPicture1" -> {
                                application.nrcPictureUri1 = imageUri;
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, application.nrcPictureUri1);
                            }
                            case "NrcPicture2" -> {
                                application.nrcPictureUri2 = imageUri;
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, application.nrcPictureUri2);
                            }
                            case "CollateralPicture1" -> {
                                application.collateralPictureUri1 = imageUri;
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, application.collateralPictureUri1);
                            }
                            case "CollateralPicture2" -> {
                                application.collateralPictureUri2 = imageUri;
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, application.collateralPictureUri2);
                            }
                        }

                        // Log entry written on the crash reporter's background worker
                        FirebaseCrashlytics crashlytics = application.crashlytics;
                        String message = "CameraURI: ImageType: " + pictureKey + ", URI: " + imageUri;
                        // The entry is kept as a breadcrumb and sent with later crash reports.
                        crashlytics.log(message);

                        application.cameraLauncher.launch(cameraIntent);
                    }
                    // Runs even when the URI could not be created, so a failed attempt also closes
                    // the dialog.
                    dialog.dismiss();
                } else {
                    Toast.makeText(application, "No Camera hardware available", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
