package app.signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes
{
    public static final SignInClientFactory defaultScopes = new SignInClientFactory(0);

    //The scope objects are created but not kept
    static
    {
        new Scope("profile");
        new Scope("email");
    }
}
