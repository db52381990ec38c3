/*
 * Click handler for the signature screen: mode 0 clears the signature pad, and any other mode
 * exports the drawn signature to LoanApplication. The export scales the pad's bitmap to 800 by
 * 600, encodes it as PNG and passes the bytes as the "signature_file" extra. The signature screen
 * closes only after the activity has been started.
 */
package app.loan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientSignature;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.ByteArrayOutputStream;

public final class SignatureClickListener implements View.OnClickListener {
    public final ClientSignature signature;

    public SignatureClickListener(ClientSignature clientSignature, int mode) {
        this.mode = mode;
        this.signature = clientSignature;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SignaturePad signaturePad = this.signature.signaturePad;
                signaturePad.clear();
                break;
            default:
                ClientSignature clientSignature = this.signature;
                clientSignature.getClass();
                Intent intent = new Intent(clientSignature, LoanApplication.class);
                Bitmap signatureBitmap = clientSignature.signaturePad.getSignatureBitmap();
                // Scaling to a fixed 800 by 600 ignores the pad's aspect ratio; the true flag
                // turns on filtering while scaling.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(signatureBitmap, 800, 600, true);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality argument 50 for this format.
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
                intent.putExtra("signature_file", byteArrayOutputStream.toByteArray());
                try {
                    clientSignature.startActivity(intent);
                    Toast.makeText(clientSignature, "Success", Toast.LENGTH_SHORT).show();
                    // finish() runs only after startActivity succeeds. If startActivity throws,
                    // the signature screen stays open with its drawing so the user can try again.
                    clientSignature.finish();
                } catch (Exception e) {
                    Toast.makeText(clientSignature, "Failed to save signature", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public final int mode;
}
