// Stands in for Firebase datatransport's event-store lambdas (obfuscated as actions.StoreAction); kind 21 cleans the store up.
package actions;

import eventstore.EventStore;

public final class StoreAction implements Runnable {
    public final EventStore eventStore;
    public final int kind;

    public StoreAction(EventStore eventStore, int kind) {
        this.eventStore = eventStore;
        this.kind = kind;
    }

    @Override
    public final void run() {
        eventStore.cleanUp();
    }
}
