// Stand-in for RxJava's DisposableHelper: the DISPOSED marker and the set-once rule.
package rxjava;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
        // The marker holds no resource.
    }

    // Sets the resource only if none was set; a late one is disposed, and a second set is reported.
    public static boolean setOnce(AtomicReference<Object> field, Disposable resource) {
        if (resource == null) throw new NullPointerException("d is null");
        if (field.compareAndSet(null, resource)) {
            return true;
        }
        resource.dispose();
        if (field.get() != DISPOSED) {
            // RxJava sends this to RxJavaPlugins.onError; this stub only logs it.
            android.util.Log.e("RxJava", "Disposable already set!");
        }
        return false;
    }
}
