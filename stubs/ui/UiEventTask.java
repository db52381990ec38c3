// Stands in for the task that delivers one event to every listener of its source.
package ui;

import java.util.function.Consumer;

import source.EventSource;

public final class UiEventTask implements Runnable {
    public final UiEvent event;
    public final EventSource source;

    public UiEventTask(UiEvent event, EventSource source) {
        this.event = event;
        this.source = source;
    }

    @Override
    public void run() {
        for (Consumer<UiEvent> listener : source.listeners) {
            listener.accept(event);
        }
    }
}
