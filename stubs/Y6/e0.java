// Stand-in for kotlinx.coroutines' Job as a context element.
package Y6;

import kotlin.coroutines.CoroutineContext;

public interface e0 extends CoroutineContext.Element {
}
