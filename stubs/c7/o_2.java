// Stand-in for kotlinx.coroutines' SafeCollector: keeps the context the flow is collected in.
package c7;

import kotlin.coroutines.CoroutineContext;

public class o_2 {
    public final CoroutineContext b;

    public o_2(CoroutineContext collectContext) {
        this.b = collectContext;
    }
}
