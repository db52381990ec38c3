// Stand-in for an RxJava observer wrapper (obfuscated p6.b_2): the downstream observer in b, the upstream resource in the reference.
package p6;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends AtomicReference<Object> {
    public final Object b;

    public b_2(Object downstream) {
        this.b = downstream;
    }
}
