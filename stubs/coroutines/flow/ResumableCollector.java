// Stand-in for kotlinx.coroutines' SafeCollector emit step, entered again by its continuation.
package coroutines.flow;

import kotlin.coroutines.Continuation;

public interface ResumableCollector {
    Object emit(Object value, Continuation continuation);
}
