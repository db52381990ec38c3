/*
 * Builds the signature capture screen: after edge-to-edge setup and root-view inset handling
 * through SwitchingCallbacks (selector 22), it looks up the signature pad and two buttons. A
 * SignedListener with selector 15 watches the pad, and one listener class, SignatureClickListener,
 * serves both buttons, told apart by selector 0 for clear and 1 for submit.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import callbacks.SignedListener;
import app.session.SwitchingCallbacks;

import android.os.Bundle;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.loan.SignatureClickListener;

import com.zalsaTro.CentsClientAppAgents.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class ClientSignature extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Public fields that stay null until onCreate assigns them; each listener is handed this
     * activity.
     */
    public SignaturePad signaturePad;
    public Button submitButton, clearButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.client_signature);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallbacks(22));

        signaturePad = findViewById(R.id.signature_pad);
        submitButton= findViewById(R.id.save_button);
        clearButton=findViewById(R.id.clear_button);

        // client_signature must hold all three ids; a missing one leaves its field null, and the
        // matching setter call here throws.
        signaturePad.setOnSignedListener(new SignedListener(this, 15));
        clearButton.setOnClickListener(new SignatureClickListener(this, 0));
        submitButton.setOnClickListener(new SignatureClickListener(this, 1));
    }
}
