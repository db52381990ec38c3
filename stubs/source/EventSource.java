// Stands in for an event source: its listeners and the executor they are called on.
package source;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import ui.UiEvent;

public class EventSource {
    public final Executor executor;
    public final List<Consumer<UiEvent>> listeners = new CopyOnWriteArrayList<>();

    public EventSource(Executor executor) {
        this.executor = executor;
    }
}
