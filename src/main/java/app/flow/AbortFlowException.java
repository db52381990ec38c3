package app.flow;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stops collection early. As a CancellationException it reads as cancellation rather than as a
 * failure of the flow.
 */
public final class AbortFlowException extends CancellationException {
    /**
     * Transient, so serializing the exception never serializes the collector.
     */
    public final transient Object collector;

    public AbortFlowException(FlowCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    // Used only for control flow, so no stack trace is captured.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
