// Stand-in for the Google sign-in request controller of credentials-play-services-auth: answers with the device's first Google account as a Google ID credential.
package credentialflow;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Base64;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import app.dispatch.TaggedRunnable;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CredentialRequestController {
    private final Context context;
    private CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback;

    public CredentialRequestController(Context context) {
        this.context = context;
    }

    public CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback() {
        return callback;
    }

    /** Kind 9 hands the credential on, kind 11 the error; both run on the caller's executor. */
    public void request(CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback, Executor executor) {
        this.callback = callback;
        // Unlike the real controller, which runs Google's sign-in flow and returns a token signed
        // by Google, this reads the first device account directly.
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType("com.google");
        if (accounts.length == 0) {
            executor.execute(new TaggedRunnable(11, this, new NoCredentialException("No Google account on this device")));
            return;
        }
        String displayName = accountManager.getUserData(accounts[0], "displayName");
        Map<String, String> claims = new HashMap<>();
        claims.put("email", accounts[0].name);
        claims.put("name", displayName);
        // An unsigned token: header, claims and an empty signature.
        String idToken = encode("{\"alg\":\"none\"}") + "." + encode(new JSONObject(claims).toString()) + ".";
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(accounts[0].name).setIdToken(idToken).setDisplayName(displayName).build();
        executor.execute(new TaggedRunnable(9, this, new GetCredentialResponse(credential)));
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
