// Stand-in for kotlinx.coroutines' Job.Key: b is the key a job is stored under in a context.
package Y6;

import kotlin.coroutines.CoroutineContext;

public final class z_2 implements CoroutineContext.Key<e0> {
    public static final z_2 b = new z_2();
}
