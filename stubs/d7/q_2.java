// Stand-in for kotlinx.coroutines' ScopeCoroutine: a scope job bound to the caller's continuation.
package d7;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class q_2 extends Y6.q0_2 {
    public final Continuation uCont;
    public final CoroutineContext context;
    public Throwable cancelCause;

    public q_2(Continuation uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    // A child failed: cancellation is taken as is, other causes cancel this scope.
    public boolean p(Throwable cause) {
        return cause instanceof CancellationException || l(cause);
    }

    // Cancels the scope; the first cause is kept.
    public boolean l(Throwable cause) {
        if (cancelCause == null) {
            cancelCause = cause;
        }
        return true;
    }
}
