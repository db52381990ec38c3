package app.flow;

import coroutines.SendChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowSinkAdapter implements FlowCollector {
    public final SendChannel delegate;

    public FlowSinkAdapter(coroutines.ProducerChannel channel) {
        this.delegate = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result of send is
        // replaced by Unit.
        Object result = this.delegate.send(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
