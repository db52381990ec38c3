// Stand-in for kotlinx.coroutines' producer channel: an unbounded queue, so a send never suspends.
package a7;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class u_2 implements x_2 {
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    @Override
    public Object d(Continuation continuation, Object element) {
        queue.add(element);
        return Unit.INSTANCE;
    }
}
