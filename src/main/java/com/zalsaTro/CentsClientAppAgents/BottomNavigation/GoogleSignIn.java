/*
 * Starts a Google sign-in as soon as the activity is created. It gets the FirebaseAuth instance,
 * shows a progress dialog, builds a request for a Google ID credential and hands it to Credential
 * Manager. The answer arrives on the main executor at SignInCallback, which uses the auth field
 * set here.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;

import app.loan.SignInCallback;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.firebase.auth.FirebaseAuth;
import com.zalsaTro.CentsClientAppAgents.R;

/**
 * Asks Credential Manager for a Google ID credential while a progress dialog shows; SignInCallback
 * takes it from there.
 */
public class GoogleSignIn extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public FirebaseAuth auth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        auth = FirebaseAuth.getInstance();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Signing in...");
        // Not cancelable, so Back cannot dismiss the dialog while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // false offers every Google account on the device, not only those already used with this
        // app; the server client id comes from the string resources.
        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(getString(R.string.default_web_client_id))
                .build();
        GetCredentialRequest request = new GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build();
        // auth is assigned before this call because the callback reads it when the credential
        // arrives.
        CredentialManager.create(this).getCredentialAsync(this, request, new CancellationSignal(),
                ContextCompat.getMainExecutor(this), new SignInCallback(this));
    }
}
