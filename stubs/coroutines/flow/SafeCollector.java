// Stand-in for kotlinx.coroutines' SafeCollector: keeps the context the flow is collected in.
package coroutines.flow;

import kotlin.coroutines.CoroutineContext;

public class SafeCollector {
    public final CoroutineContext collectContext;

    public SafeCollector(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
