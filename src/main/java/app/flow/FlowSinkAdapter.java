package app.flow;

import a7.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowSinkAdapter implements FlowCollector {
    public final x_2 delegate;

    public FlowSinkAdapter(a7.u_2 channel) {
        this.delegate = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result of d is
        // replaced by Unit.
        Object result = this.delegate.d(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
