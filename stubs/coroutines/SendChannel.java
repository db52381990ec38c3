// Stand-in for kotlinx.coroutines' SendChannel: send(element), continuation first.
package coroutines;

import kotlin.coroutines.Continuation;

public interface SendChannel {
    Object send(Continuation continuation, Object element);
}
