// Stand-in for RxJava's CompletableObserver: onSubscribe first, then onComplete or onError.
package rxjava;

public interface CompletableObserver {
    void onComplete();

    void onSubscribe(Disposable d);

    void onError(Throwable e);
}
