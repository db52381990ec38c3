// Stand-in for kotlinx.coroutines' SafeCollector emit step, entered again by its continuation.
package c7;

import kotlin.coroutines.Continuation;

public interface h_2 {
    Object d(Object value, Continuation continuation);
}
