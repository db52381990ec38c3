/*
 * Resumption state for a suspended emit on a collector: each resume stores its result here and
 * re-enters emit with this object.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SafeCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final coroutines.flow.ResumableCollector collector;

    public SafeCollectorContinuation(coroutines.flow.ResumableCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set while the low bits are kept, so label keeps its step and also carries
        // a flag that emit can test.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
