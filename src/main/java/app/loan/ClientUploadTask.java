/*
 * Handles the result of a lookup for an existing client record, then submits the loan application
 * and its images. onDataChange takes one of two paths. When the snapshot does not exist, it
 * compresses all five images, writes the client details under the NRC key, submits the loan and
 * uploads each image. When the record exists, it submits the loan, uploads only the collateral
 * images that are present, then uploads the signature and opens the reminder screen. The fields
 * are typed Object because the second constructor fills them with providers instead; onDataChange
 * works only after the first constructor.
 */
package app.loan;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.Toast;

import dependencygraph.*;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClientUploadTask implements ValueEventListener {
    public final Object dateOfLoan;
    public final Object loanAmount;
    public final Object loanDuration;
    public final Object payback;
    public final Object collateralName;
    public final Object collateralDescription;
    public final Object folderName;
    public final Object nrcNumber;
    public final Object fullNames;
    public final Object address;
    public final Object landmark;
    public final Object phoneNumber;
    public final Object collateralImage1;
    public final Object collateralImage2;
    public final Object personalImage;
    public final Object nrcImage1;
    public final Object nrcImage2;
    /**
     * Counter created by the caller and shared by all five image uploads on the new-client path.
     */
    public final Object pendingUploads;
    /**
     * The LoanApplication activity that owns the loading dialog and the submit and upload helpers;
     * both callbacks cast this field back to that type.
     */
    public final Object application;

    /**
     * Data constructor: stores the form values, the images and the upload counter for use once the
     * existence check answers.
     */
    public ClientUploadTask(LoanApplication application, String dateOfLoan, String loanAmount, String loanDuration, String payback, String collateralName, String collateralDescription, Bitmap collateralImage1, Bitmap collateralImage2, String folderName, String nrcNumber, Bitmap personalImage, Bitmap nrcImage1, Bitmap nrcImage2, String fullNames, String address, String landmark, String phoneNumber, AtomicInteger pendingUploads) {
        this.collateralImage2 = collateralImage2;
        this.application = application;
        this.dateOfLoan = dateOfLoan;
        this.loanAmount = loanAmount;
        this.loanDuration = loanDuration;
        this.payback = payback;
        this.collateralName = collateralName;
        this.collateralDescription = collateralDescription;
        this.collateralImage1 = collateralImage1;
        this.folderName = folderName;
        this.nrcNumber = nrcNumber;
        this.personalImage = personalImage;
        this.nrcImage1 = nrcImage1;
        this.nrcImage2 = nrcImage2;
        this.fullNames = fullNames;
        this.address = address;
        this.landmark = landmark;
        this.phoneNumber = phoneNumber;
        this.pendingUploads = pendingUploads;
    }

    // Builds the cached providers when this class serves as a dependency graph.
    public ClientUploadTask(AppModule appModule, SettingsModule settingsModule, ContextModule contextModule, SettingsModule otherSettingsModule, ContextModule otherContextModule, SessionModule sessionModule, TransportModule transportModule, AppModule otherAppModule, SessionModule otherSessionModule, realtimedatabase.WebSocketEventHandler eventModule, InstallationsModule installationsModule) {
        // Provider order matters: later providers are built from earlier fields (dateOfLoan feeds
        // loanAmount, folderName and all three transport providers), so reordering these lines would
        // read a null field.
        this.dateOfLoan = CachingProvider.wrap(new ModuleFactory(contextModule, 2));
        // Every field set in this constructor holds a provider or factory object, not the loan
        // data its name suggests.
        this.loanAmount = CachingProvider.wrap(new DependentFactory((Provider) this.dateOfLoan, 2));
        Provider appProvider = CachingProvider.wrap(new ModuleFactory(appModule, 4));
        this.loanDuration = CachingProvider.wrap(new DependentFactory(appModule, appProvider, 6));
        this.payback = CachingProvider.wrap(new SharedModuleFactory(settingsModule, 1));
        this.collateralName = CachingProvider.wrap(new SharedModuleFactory(settingsModule, 0));
        Provider settingsProvider = CachingProvider.wrap(new SharedModuleFactory(settingsModule, 2));
        Provider paybackProvider = (Provider) this.payback;
        Provider collateralNameProvider = (Provider) this.collateralName;
        this.collateralDescription = CachingProvider.wrap(new ThreeProviderFactory(paybackProvider, collateralNameProvider, settingsProvider));
        Provider contextProvider = (Provider) this.dateOfLoan;
        this.folderName = CachingProvider.wrap(new ModuleFactory(otherSettingsModule, contextProvider, 3));
        this.nrcNumber = CachingProvider.wrap(new ContextModuleFactory(otherContextModule, 0));
        this.fullNames = CachingProvider.wrap(new ContextModuleFactory(otherContextModule, 1));
        this.address = CachingProvider.wrap(new EventModuleFactory(eventModule, 0));
        this.landmark = CachingProvider.wrap(new DependentFactory(sessionModule, (Provider) this.address, 4));
        CachingProvider.wrap(new DependentFactory(sessionModule, (Provider) this.landmark, 3));
        this.phoneNumber = CachingProvider.wrap(new EventModuleFactory(eventModule, 1));
        Provider firstTransportContext = (Provider) this.dateOfLoan;
        Provider firstTransportProvider = CachingProvider.wrap(new TransportModuleFactory(transportModule, firstTransportContext, 0));
        // This factory is kept unwrapped, because the cast to SharedModuleFactory further down
        // depends on it.
        this.collateralImage1 = new SharedModuleFactory(otherAppModule, 3);
        Provider storeContext = (Provider) this.dateOfLoan;
        this.collateralImage2 = CachingProvider.wrap(new ThreeProviderFactory(firstTransportProvider, storeContext, (Provider) this.collateralImage1, 0));
        Provider secondTransportContext = (Provider) this.dateOfLoan;
        Provider secondTransportProvider = CachingProvider.wrap(new TransportModuleFactory(transportModule, secondTransportContext, 1));
        this.personalImage = CachingProvider.wrap(new DependentFactory(secondTransportProvider, 1));
        CachingProvider.wrap(EmptyFactory.INSTANCE);
        Provider thirdTransportContext = (Provider) this.dateOfLoan;
        Provider thirdTransportProvider = CachingProvider.wrap(new TransportModuleFactory(transportModule, thirdTransportContext, 2));
        SharedModuleFactory otherAppFactory = (SharedModuleFactory) this.collateralImage1;
        this.nrcImage1 = CachingProvider.wrap(new TransportAppFactory(thirdTransportProvider, otherAppFactory));
        Provider installationsProvider = CachingProvider.wrap(new InstallationsModuleFactory(installationsModule, 0));
        this.nrcImage2 = CachingProvider.wrap(new DependentFactory(contextModule, installationsProvider, 5));
        this.pendingUploads = CachingProvider.wrap(new InstallationsModuleFactory(installationsModule, 2));
        this.application = CachingProvider.wrap(new InstallationsModuleFactory(installationsModule, 1));
    }

    @Override // ValueEventListener
    public void onDataChange(DataSnapshot snapshot) {
        // These casts assume the data constructor was used; after the provider constructor the
        // fields hold providers, and the casts would throw.
        AtomicInteger uploadCounter = (AtomicInteger) this.pendingUploads;
        Bitmap firstCollateral = (Bitmap) this.collateralImage1;
        Bitmap secondCollateral = (Bitmap) this.collateralImage2;
        String folder = (String) this.folderName;
        String nrc = (String) this.nrcNumber;
        LoanApplication loanApplication = (LoanApplication) this.application;
        // No record exists for this client, so the full new-client path runs.
        if (!snapshot.exists()) {
            loanApplication.loadingDialog.setMessage("Uploading new client details...");
            // A null result from compressBitmap for any of the five images counts as a missing
            // image. All five are compressed before anything is written, so one missing image
            // stops the submission with nothing sent.
            byte[] personalBytes = LoanApplication.compressBitmap(loanApplication, (Bitmap) this.personalImage);
            byte[] nrcBytes1 = LoanApplication.compressBitmap(loanApplication, (Bitmap) this.nrcImage1);
            byte[] nrcBytes2 = LoanApplication.compressBitmap(loanApplication, (Bitmap) this.nrcImage2);
            byte[] collateralBytes1 = LoanApplication.compressBitmap(loanApplication, firstCollateral);
            byte[] collateralBytes2 = LoanApplication.compressBitmap(loanApplication, secondCollateral);
            if (personalBytes == null || nrcBytes1 == null || nrcBytes2 == null || collateralBytes1 == null || collateralBytes2 == null) {
                loanApplication.loadingDialog.dismiss();
                Toast.makeText(loanApplication, "Please add required images.", Toast.LENGTH_SHORT).show();
                return;
            }
            String names = (String) this.fullNames;
            String clientAddress = (String) this.address;
            String clientLandmark = (String) this.landmark;
            String phone = (String) this.phoneNumber;
            // child() treats "/" as a path separator, so an NRC such as 123456/78/1 would split
            // into nested nodes. The replacement gives the single key 123456_78_1, which is also
            // sent as the NrcNumber value.
            String nrcKey = nrc.replace("/", "_");
            HashMap map = new HashMap();
            map.put("NrcNumber", nrcKey);
            map.put("FullNames", names);
            map.put("Address", clientAddress);
            map.put("Landmark", clientLandmark);
            map.put("PhoneNumber", phone);
            // The details write runs asynchronously; the loan submission and the uploads below
            // start without waiting for its success or failure listeners.
            FirebaseDatabase.getInstance().getReference().child(nrcKey).child("Details").setValue(map).addOnSuccessListener(new SaveSuccessListener(loanApplication, 1)).addOnFailureListener(new SaveFailureListener(loanApplication, 1));
            loanApplication.submitLoanApplication((String) this.dateOfLoan, (String) this.loanAmount, (String) this.loanDuration, (String) this.payback, (String) this.collateralName, (String) this.collateralDescription);
            // All five images of one client share a folder. For example, folder f puts the
            // personal picture at ClientImages_Agents/f/PersonalPic.
            String personalPicPath = "ClientImages_Agents/" + folder + "/PersonalPic";
            String nrcImagePath1 = "ClientImages_Agents/" + folder + "/NrcImage1";
            String nrcImagePath2 = "ClientImages_Agents/" + folder + "/NrcImage2";
            String collateralPath1 = "ClientImages_Agents/" + folder + "/CollateralImage1";
            String collateralPath2 = "ClientImages_Agents/" + folder + "/CollateralImage2";
            // Each upload gets its own PictureUploadSuccessListener mode (2 to 6 on this path, 0
            // and 1 on the existing-client path), and all five share uploadCounter.
            LoanApplication.uploadImageBytes(loanApplication, personalPicPath, personalBytes, loanApplication.loadingDialog, "Personal Image", new PictureUploadSuccessListener(this, nrc, 2), uploadCounter);
            LoanApplication.uploadImageBytes(loanApplication, nrcImagePath1, nrcBytes1, loanApplication.loadingDialog, "NRC Image 1", new PictureUploadSuccessListener(this, nrc, 3), uploadCounter);
            LoanApplication.uploadImageBytes(loanApplication, nrcImagePath2, nrcBytes2, loanApplication.loadingDialog, "NRC Image 2", new PictureUploadSuccessListener(this, nrc, 4), uploadCounter);
            LoanApplication.uploadImageBytes(loanApplication, collateralPath1, collateralBytes1, loanApplication.loadingDialog, "Collateral Image 1", new PictureUploadSuccessListener(this, nrc, 5), uploadCounter);
            LoanApplication.uploadImageBytes(loanApplication, collateralPath2, collateralBytes2, loanApplication.loadingDialog, "Collateral Image 2", new PictureUploadSuccessListener(this, nrc, 6), uploadCounter);
            // Unlike the existing-client path, this return skips the uploadSignature and
            // openReminder calls at the end of the method.
            return;
        }
        // A fresh counter starting at 0 for this path's collateral uploads, kept separate from the
        // counter the caller passed in.
        AtomicInteger existingUploads = new AtomicInteger(0);
        loanApplication.submitLoanApplication((String) this.dateOfLoan, (String) this.loanAmount, (String) this.loanDuration, (String) this.payback, (String) this.collateralName, (String) this.collateralDescription);
        // Each collateral image present is uploaded on its own; a missing one is skipped.
        if (firstCollateral != null || secondCollateral != null) {
            // When only one collateral image was given, the other bitmap is null here; a null
            // result from compressBitmap skips that upload.
            byte[] existingCollateralBytes1 = LoanApplication.compressBitmap(loanApplication, firstCollateral);
            byte[] existingCollateralBytes2 = LoanApplication.compressBitmap(loanApplication, secondCollateral);
            if (existingCollateralBytes1 != null) {
                LoanApplication.uploadImageBytes(loanApplication, "ClientImages_Agents/" + folder + "/CollateralImage1", existingCollateralBytes1, loanApplication.loadingDialog, "Collateral Image 1", new PictureUploadSuccessListener(this, nrc, 0), existingUploads);
            }
            if (existingCollateralBytes2 != null) {
                LoanApplication.uploadImageBytes(loanApplication, "ClientImages_Agents/" + folder + "/CollateralImage2", existingCollateralBytes2, loanApplication.loadingDialog, "Collateral Image 2", new PictureUploadSuccessListener(this, nrc, 1), existingUploads);
            }
        } else {
            // With no collateral images, onUploadCompleted receives 2 with the counter still at 0,
            // and the loading dialog is then closed if it is still showing.
            loanApplication.onUploadCompleted(existingUploads, 2, loanApplication.loadingDialog);
            Dialog dialog = loanApplication.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                loanApplication.loadingDialog.dismiss();
            }
        }
        // This is reached on the existing-client path whether or not any collateral was uploaded.
        // The signature upload and the reminder screen start right away, without waiting for the
        // image uploads.
        LoanApplication.uploadSignature(loanApplication);
        loanApplication.openReminder();
    }

    @Override // ValueEventListener
    public void onCancelled(DatabaseError error) {
        LoanApplication loanApplication = (LoanApplication) this.application;
        Dialog dialog = loanApplication.loadingDialog;
        // The dialog is dismissed only if it exists and is still showing; the database error text
        // is then shown to the user.
        if (dialog != null && dialog.isShowing()) {
            loanApplication.loadingDialog.dismiss();
        }
        Toast.makeText(loanApplication, "Failed to check client existence: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
