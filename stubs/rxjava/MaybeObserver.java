// Stand-in for RxJava's MaybeObserver (obfuscated e6.h_2): c on subscribe, onSuccess, b on empty completion, onError.
package e6;

public interface h_2 {
    void b();

    void c(g6.b_2 d);

    void onError(Throwable e);

    void onSuccess(Object value);
}
