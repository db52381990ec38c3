// Stand-in for RxJava's MaybeObserver: onSubscribe first, then onSuccess, onComplete when empty, or onError.
package rxjava;

public interface MaybeObserver {
    void onComplete();

    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onSuccess(Object value);
}
