// Stands in for PerfMark's task start: counts the traced tasks begun.
package tracing;

import java.util.concurrent.atomic.AtomicLong;

public final class TraceHolder {
    public static final AtomicLong begun = new AtomicLong();

    public static void begin() {
        begun.incrementAndGet();
    }
}
