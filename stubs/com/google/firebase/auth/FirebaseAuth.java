// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): keeps the signed-in user in memory; a Google credential signs in the account its ID token names.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The user is read from the token's claims (its middle part); a token that cannot be read fails the task. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            // The signature goes unchecked here; Firebase Auth has its servers verify the
            // credential.
            byte[] claims = Base64.decode(credential.idToken.split("\\.")[1], Base64.URL_SAFE);
            JSONObject account = new JSONObject(new String(claims, StandardCharsets.UTF_8));
            currentUser = new FirebaseUser(account.optString("name", null));
            return Tasks.forResult(new AuthResult());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public void signOut() {
        currentUser = null;
    }
}
