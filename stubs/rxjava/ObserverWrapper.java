// Stand-in for an RxJava observer wrapper: the downstream observer in downstream, the upstream resource in the reference.
package rxjava;

import java.util.concurrent.atomic.AtomicReference;

public class ObserverWrapper extends AtomicReference<Object> {
    public final Object downstream;

    public ObserverWrapper(Object downstream) {
        this.downstream = downstream;
    }
}
