/*
 * Routes a task's success result to one of several handlers, chosen by the kind fixed at
 * construction, and casts the stored target to the type that kind expects. Kind 0 writes an image
 * URL into Firebase Realtime Database, and kinds 1 to 4 pass the result to a callback. Kind 5
 * completes an RxJava-style Maybe emitter, kind 6 completes a TaskCompletionSource, and any other
 * kind passes a Boolean to RemoteConfigManager. If the target has the wrong type for its kind, the
 * cast fails with ClassCastException only when the result arrives.
 */
package app.loan;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.perf.config.RemoteConfigManager;

import rxjava.MaybeObserver;
import rxjava.Disposable;
import rxjava.DisposableHelper;
import rxjava.MaybeCreateEmitter;

public final class SuccessRouter implements OnSuccessListener {
    /**
     * Picks the branch in onSuccess; any value outside 0 to 6 falls through to the default branch.
     */
    public final int kind;
    public final Object target;

    public SuccessRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                {
                    // Stores the uploaded signature's download URL under the given key
                    String key = (String) target;
                    Uri uri = (Uri) result;
                    String url = uri.toString();
                    Log.d("Firebase", "Image URL: " + url);
                    // The value is written at key/Images/signatureUrl, and setValue overwrites
                    // whatever URL is already stored there.
                    FirebaseDatabase.getInstance().getReference().child(key).child("Images").child("signatureUrl").setValue(url);
                    return;
                }
            case 1:
                {
                    credentials.TaskResultCallback callback = (credentials.TaskResultCallback) target;
                    callback.invoke(result);
                    return;
                }
            case 2:
                {
                    credentials.TaskResultCallback callback = (credentials.TaskResultCallback) target;
                    callback.invoke(result);
                    return;
                }
            case 3:
                {
                    credentials.TaskResultCallback callback = (credentials.TaskResultCallback) target;
                    callback.invoke(result);
                    return;
                }
            case 4:
                {
                    credentials.TaskResultCallback callback = (credentials.TaskResultCallback) target;
                    callback.invoke(result);
                    return;
                }
            case 5:
                {
                    // Delivers the result once, unless already disposed, then disposes the previous resource
                    MaybeCreateEmitter emitter = (MaybeCreateEmitter) target;
                    MaybeObserver observer = (MaybeObserver) emitter.downstream;
                    Object current = emitter.get();
                    DisposableHelper disposed = DisposableHelper.DISPOSED;
                    // This plain read lets an emitter that is already disposed skip delivery
                    // without writing.
                    if (current != disposed) {
                        // getAndSet claims the emitter atomically, so if two calls race only the
                        // one that sees a non-disposed previous value delivers, and the observer
                        // gets at most one signal.
                        Disposable previous = (Disposable) emitter.getAndSet(disposed);
                        if (previous != disposed) {
                            try {
                                // A null result turns into onError with a NullPointerException
                                // instead of onSuccess.
                                if (result == null) {
                                    observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                                } else {
                                    observer.onSuccess(result);
                                }
                            } finally {
                                // previous is null when no resource was ever set; otherwise it is
                                // disposed even if the observer throws.
                                if (previous != null) {
                                    previous.dispose();
                                }
                            }
                        }
                    }
                    // This runs on every path through kind 5, including when the emitter was
                    // already disposed.
                    emitter.dispose();
                    return;
                }
            case 6:
                ((TaskCompletionSource) target).setResult(result);
                return;
            default:
                // Reached for any kind other than 0 to 6; the result must be a Boolean.
                RemoteConfigManager.b((RemoteConfigManager) target, (Boolean) result);
                return;
        }
    }
}
