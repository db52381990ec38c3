package callbacks;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientSignature;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Signature pad listener; kind 15 enables the save and clear buttons once something is signed and
 * disables them again when the pad is cleared.
 */
public final class SignedListener implements SignaturePad.OnSignedListener {
    public final ClientSignature activity;
    /**
     * Kind is never read; every instance toggles both buttons together.
     */
    public final int kind;

    public SignedListener(ClientSignature activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onStartSigning() {
    }

    @Override
    public final void onSigned() {
        activity.submitButton.setEnabled(true);
        activity.clearButton.setEnabled(true);
    }

    @Override
    public final void onClear() {
        // Both buttons stay disabled after a clear until the next stroke calls onSigned.
        activity.submitButton.setEnabled(false);
        activity.clearButton.setEnabled(false);
    }
}
