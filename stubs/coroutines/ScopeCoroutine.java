// Stand-in for kotlinx.coroutines' ScopeCoroutine: a scope job bound to the caller's continuation.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutine extends JobSupport {
    public final Continuation uCont;
    public final CoroutineContext context;
    public Throwable cancelCause;

    public ScopeCoroutine(Continuation uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    // A child failed: cancellation is taken as is, other causes cancel this scope.
    public boolean childCancelled(Throwable cause) {
        return cause instanceof CancellationException || cancelCoroutine(cause);
    }

    // Cancels the scope; the first cause is kept.
    public boolean cancelCoroutine(Throwable cause) {
        // This only records the cause. Unlike JobSupport, nothing is cancelled or resumed.
        if (cancelCause == null) {
            cancelCause = cause;
        }
        return true;
    }
}
