// Stands in for Firebase App Check's token result: the token and the error met getting it, if any.
package appcheck;

public class TokenResult {
    public final String token;
    public final Exception error;

    public TokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }
}
