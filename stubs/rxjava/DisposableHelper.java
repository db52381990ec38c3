// Stand-in for RxJava's DisposableHelper (obfuscated j6.a_2): the DISPOSED marker and the set-once rule.
package j6;

import java.util.concurrent.atomic.AtomicReference;

import g6.b_2;

public enum a_2 implements b_2 {
    DISPOSED;

    @Override
    public void d() {
        // The marker holds no resource.
    }

    // Sets the resource only if none was set; a late one is disposed, and a second set is reported.
    public static boolean f(AtomicReference<Object> field, b_2 resource) {
        if (resource == null) throw new NullPointerException("d is null");
        if (field.compareAndSet(null, resource)) {
            return true;
        }
        resource.d();
        if (field.get() != DISPOSED) {
            android.util.Log.e("RxJava", "Disposable already set!");
        }
        return false;
    }
}
