// Stand-in for kotlinx.coroutines' JobSupport: holds the handle to the parent job, read through b.
package Y6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class q0_2 {
    public volatile Object parentHandle;
    public static final AtomicReferenceFieldUpdater<q0_2, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(q0_2.class, Object.class, "parentHandle");
}
