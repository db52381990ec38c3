// Stand-in for kotlin's CoroutineStackFrame (it extends it): a frame with no stack trace element of its own.
package H6;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface d_2 extends CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
