// Stand-in for kotlin's CoroutineStackFrame (it extends it): a frame with no stack trace element of its own.
package coroutines;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface UntracedStackFrame extends CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
