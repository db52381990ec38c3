// Stand-in for RxJava's CompletableObserver (obfuscated e6.b_2): c on subscribe, b on completion, onError on failure.
package e6;

public interface b_2 {
    void b();

    void c(g6.b_2 d);

    void onError(Throwable e);
}
