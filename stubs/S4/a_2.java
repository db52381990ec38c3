// Stand-in for the caching provider wrapper of a generated dependency graph (obfuscated S4.a_2): wraps a provider once.
package S4;

public final class a_2 implements d_2 {
    public final d_2 delegate;

    private a_2(d_2 delegate) {
        this.delegate = delegate;
    }

    public static d_2 a(d_2 provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }
}
