package upload;

import app.loan.SuccessRouter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;

/**
 * Upload success listener; kind 2 (the signature) fetches the uploaded file's download Uri and
 * stores it under the client's key through SuccessRouter kind 0.
 */
public final class MetadataSuccessListener implements OnSuccessListener {
    public final int kind;
    public final StorageReference reference;
    public final String clientNumber;

    public MetadataSuccessListener(int kind, StorageReference reference, String clientNumber) {
        this.kind = kind;
        this.reference = reference;
        this.clientNumber = clientNumber;
    }

    @Override
    public final void onSuccess(Object taskSnapshot) {
        // Kind and the upload snapshot are not read; only a successful download-Uri request
        // reaches SuccessRouter.
        reference.getDownloadUrl().addOnSuccessListener(new SuccessRouter(clientNumber, 0));
    }
}
