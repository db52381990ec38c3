// Stand-in for kotlinx.coroutines' producer channel: an unbounded queue, so a send never suspends.
package coroutines;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ProducerChannel implements SendChannel {
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    @Override
    public Object send(Continuation continuation, Object element) {
        // This never suspends, unlike produce's default rendezvous channel.
        queue.add(element);
        return Unit.INSTANCE;
    }
}
