// Stands in for Google sign-in's client builder (Api.AbstractClientBuilder, named app.signin.SignInClientFactory by its caller), kind 0 the default.
package app.signin;

public final class SignInClientFactory {
    public final int kind;

    public SignInClientFactory(int kind) {
        this.kind = kind;
    }
}
