// Stand-in for kotlinx.coroutines' SendChannel: send(element), continuation first.
package a7;

import kotlin.coroutines.Continuation;

public interface x_2 {
    Object d(Continuation continuation, Object element);
}
