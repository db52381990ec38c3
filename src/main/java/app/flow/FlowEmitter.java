/*
 * Flow that can build a further flow from a context, a buffer capacity and an overflow policy.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FlowEmitter extends Flow {
    Flow createCollector(CoroutineContext context, int capacity, BufferOverflow overflow);
}
