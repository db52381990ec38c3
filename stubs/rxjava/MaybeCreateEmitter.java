// Stand-in for RxJava's single-value emitter (obfuscated p6.c_2): the observer in b, the current resource in the reference itself.
package p6;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 extends AtomicReference<Object> {
    public Object b;

    /** Releases the current resource: marks the emitter disposed and disposes what it held. */
    public void b() {
        Object previous = getAndSet(j6.a_2.DISPOSED);
        if (previous != j6.a_2.DISPOSED && previous instanceof g6.b_2) {
            ((g6.b_2) previous).d();
        }
    }
}
