/*
 * Handles clicks on the loan application screen, with the index given at construction choosing the
 * behavior. Index 0 checks connectivity, then validates the form fields in a fixed order and stops
 * at the first failure. If every field passes, it shows a non-cancelable progress dialog and hands
 * all field text and captured bitmaps to a ClientUploadTask registered as a one-shot listener on
 * the client's database node. Indices 1 to 4 and any other value open the image source dialog with
 * a picture key. The listener reads and sets fields of the LoanApplication it holds, including
 * loadingDialog, which it replaces on every valid submit.
 */
package app.loan;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.zalsaTro.CentsClientAppAgents.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.concurrent.atomic.AtomicInteger;

// Click handler for the loan application screen; the index selects the button.
public final class LoanApplicationClickListener implements View.OnClickListener {
    /**
     * The screen whose views, bitmaps and dialog field this listener reads and sets.
     */
    public final LoanApplication application;
    public final int index;   // 0: submit button, 1: NRC picture 1, 2: NRC picture 2,
                              // 3: collateral picture 1, 4: collateral picture 2, otherwise: personal picture

    public LoanApplicationClickListener(LoanApplication application, int index) {

        this.index = index;
        this.application = application;

    }

    @Override
    public void onClick(View v) {

        switch (this.index){

            case 0:

                    // These trimmed copies are read before the connectivity check. They, not the
                    // untrimmed values used in validation, are what reach the upload task and the
                    // NRC key.
                    String fullNames = application.clientName.getText().toString().trim();
                    String nrcNumber = application.clientNrc.getText().toString().trim();
                    String clientAddress = application.address.getText().toString().trim();
                    String clientLandmark = application.nearestLandmark.getText().toString().trim();
                    String clientPhone = application.phoneNumber.getText().toString().trim();

                    // isOnline ends up true only when the active network reports internet
                    // capability, on any transport; a missing service, network or capabilities
                    // makes it false.
                    ConnectivityManager connMgr =
                            (ConnectivityManager) application.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    Boolean isOnline;
                    if (connMgr == null) {
                        isOnline = false;
                    } else {
                        Network network = connMgr.getActiveNetwork();
                        if (network == null) {
                            isOnline = false;
                        } else {
                            NetworkCapabilities networkCapabilities = connMgr.getNetworkCapabilities(network);
                            if (networkCapabilities == null) {
                                isOnline = false;
                            } else {
                                // Only NET_CAPABILITY_INTERNET is tested; whether the connection
                                // has been validated is not checked.
                                isOnline = networkCapabilities.
                                        hasCapability(
                                                NetworkCapabilities.
                                                        NET_CAPABILITY_INTERNET);
                            }
                        }
                    }

                    if (!isOnline) {
                        // When offline, the toast is the only effect: no field is validated and
                        // nothing is submitted.
                        Toast.makeText(application, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    } else {
                        // These values are untrimmed, so a field holding only spaces passes its
                        // isEmpty check. Only the NRC test trims, which means "   " is rejected
                        // for the NRC but accepted for the address.
                        String YourName = application.clientName.getText().toString();
                        String NrcNumber = application.clientNrc.getText().toString();
                        String Address = application.address.getText().toString();
                        String NearestLandmark = application.nearestLandmark.getText().toString();
                        String LoanDate = application.loanDate.getText().toString();
                        String PhoneNumber = application.phoneNumber.getText().toString();
                        String LoanAmount = application.loanAmount.getText().toString();
                        String LoanDuration = application.loanDuration.getText().toString();
                        String CollateralName = application.collateralNameInput.getText().toString();
                        String CollateralDescription = application.describeCollateralInput.getText().toString();

                        // The else-if chain below stops at the first failing field, focuses it and
                        // sets its error, so only one error shows per click, and the order decides
                        // which field is reported.
                        Boolean requiredFieldsValid;

                        // Matches only a whole string of one or more letters, spaces and hyphens;
                        // "ab-cd ef" passes, while "ab1" or a name with an apostrophe fails.
                        String regEx1 = "[a-z A-Z-]+";

                        // The empty case is tested before the pattern so it gets its own message,
                        // even though the pattern would also reject an empty string.
                        if (YourName.isEmpty()) {
                            application.clientName.requestFocus();
                            application.clientName.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (!YourName.matches(regEx1)) {
                            application.clientName.requestFocus();
                            application.clientName.setError("ONLY ENTER ALPHABETICAL CHARACTERS");
                            requiredFieldsValid = false;
                        }

                        // required fields
                        else if (NrcNumber.trim().isEmpty()) {
                            application.clientNrc.requestFocus();
                            application.clientNrc.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (Address.isEmpty()) {
                            application.address.requestFocus();
                            application.address.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (NearestLandmark.isEmpty()) {
                            application.nearestLandmark.requestFocus();
                            application.nearestLandmark.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (LoanDate.isEmpty()) {
                            application.loanDate.requestFocus();
                            application.loanDate.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (PhoneNumber.isEmpty()) {
                            application.phoneNumber.requestFocus();
                            application.phoneNumber.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (PhoneNumber.length() < 9) {
                            application.phoneNumber.requestFocus();
                            application.phoneNumber.setError("Number is not complete  ");
                            requiredFieldsValid = false;
                        } else if (!PhoneNumber.matches("[0-9]+")) {
                            application.phoneNumber.requestFocus();
                            application.phoneNumber.setError("ONLY ENTER NUMERICAL CHARACTERS");
                            requiredFieldsValid = false;
                        } else if (LoanAmount.isEmpty()) {
                            application.loanAmount.requestFocus();
                            application.loanAmount.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (!application.calculationsText.getText().toString().contains(" - ")) {
                            // The submit reads the due date and total back out of the term summary.
                            application.periodInput.requestFocus();
                            // The error goes on periodInput rather than on the summary text, with
                            // the summary's default string as the message. The summary counts as
                            // filled once it contains " - ".
                            application.periodInput.setError(application.getString(R.string.loan_summary_default));
                            requiredFieldsValid = false;
                        } else if (LoanDuration.isEmpty()) {
                            application.loanDuration.requestFocus();
                            application.loanDuration.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (CollateralName.isEmpty()) {
                            application.collateralNameInput.requestFocus();
                            application.collateralNameInput.setError("Field cannot be empty");
                            requiredFieldsValid = false;
                        } else if (CollateralDescription.isEmpty()) {
                            application.describeCollateralInput.requestFocus();
                            application.describeCollateralInput.setError("Description Field cannot be empty");
                            requiredFieldsValid = false;
                        } else {
                            requiredFieldsValid = true;
                        }

                        // When any check failed nothing else runs, and the focused field's error
                        // is the only feedback.
                        if (requiredFieldsValid) {
                            // captured images
                            Bitmap personalImage = application.personalPictureBitmap;
                            Bitmap nrc1 = application.nrcPictureBitmap1;
                            Bitmap nrc2 = application.nrcPictureBitmap2;
                            Bitmap collateral1 = application.collateralPictureBitmap1;
                            Bitmap collateral2 = application.collateralPictureBitmap2;
                            // Re-read and trimmed after validation; paybackText is the whole
                            // summary text, including its " - " separator.
                            String loanAmountText =(application.loanAmount.getText().toString().trim());
                            String collateralDescriptionText = (application.describeCollateralInput.getText().toString().trim());
                            String loanDateText = application.loanDate.getText().toString().trim();
                            String loanDurationText = application.loanDuration.getText().toString().trim();
                            String collateralNameText = application.collateralNameInput.getText().toString().trim();
                            String paybackText = application.calculationsText.getText().toString().trim();

                            // Slashes become underscores because Firebase child() treats '/' as a
                            // path separator; for example 123456/78/1 becomes the single key
                            // 123456_78_1 instead of three nested nodes.
                            String nrcNumberId = nrcNumber.replace("/", "_");

                            // show a non-cancelable progress dialog while submitting
                            View view = LayoutInflater.from(application).inflate(R.layout.dialog_button_progressbar_load, null);
                            // The dialog is built and shown before any database access, so it is
                            // already on screen while the task runs.
                            AlertDialog.Builder builder = new AlertDialog.Builder(application);

                            builder.setView(view);

                            builder.setMessage("Submitting application for review. " + "Please don’t close the app.");

                            // Non-cancelable, so back presses and outside taps cannot dismiss it;
                            // it is stored in loadingDialog and replaces any earlier dialog there.
                            builder.setCancelable(false);
                            application.loadingDialog = builder.create();
                            application.loadingDialog.show();

                            // A child directly under the database root, keyed by the sanitized
                            // NRC.
                            DatabaseReference clientsDatabase = FirebaseDatabase.getInstance().getReference().child(nrcNumberId);

                            // A fresh counter for each submit, passed to the task starting at
                            // zero.
                            AtomicInteger imageCount = new AtomicInteger(0);

                            // The task takes every trimmed value, bitmap and key positionally, and
                            // many are Strings, so a swapped argument still compiles. It is then
                            // registered as a single-value listener, so Firebase calls it once
                            // with the node's current data, even when the node does not exist yet.
                            ClientUploadTask uploadTask = new ClientUploadTask(application, loanDateText, loanAmountText,
                                    loanDurationText, paybackText, collateralNameText,
                                    collateralDescriptionText, collateral1, collateral2, nrcNumberId,
                                    nrcNumber, personalImage, nrc1, nrc2, fullNames, clientAddress, clientLandmark, clientPhone,
                                    imageCount);

                            // register the upload task as a listener on the client's node
                            // The registrations map is shared, so lookups and inserts happen under
                            // its lock; each key maps to a list of registrations.
                            // The registration goes into its own key's list first; a
                            // non-default key also adds it to the default key's list, so it
                            // then sits in two lists.
                            // recorded is set inside the lock, together with the list entries.
                            // Both checks must hold before the manager is attached: the
                            // registration is not already removed and not owned by another
                            // manager.
                            clientsDatabase.addListenerForSingleValueEvent(uploadTask);

                        }
                    }
                    break;

            // Cases 1 to 4 differ only in the key string passed to showImageSourceDialog.
            case 1: {

                application.showImageSourceDialog("NrcPicture1");
            }
            break;
            case 2: {

                application.showImageSourceDialog("NrcPicture2");
            }
            break;
            case 3: {

                application.showImageSourceDialog("CollateralPicture1");
            }
            break;
            case 4: {

                application.showImageSourceDialog("CollateralPicture2");
            }
            break;

            // Any index outside 0 to 4, including a negative one, opens the dialog with the
            // personal picture key.
            default: {

                application.showImageSourceDialog("PersonalPicture");
            }
        }
    }
}
