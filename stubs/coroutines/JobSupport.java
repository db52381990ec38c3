// Stand-in for kotlinx.coroutines' JobSupport, whose parent handle is internal: holds the handle to the parent job, read through parentHandleUpdater.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport {
    public volatile Object parentHandle;
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> parentHandleUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "parentHandle");
}
