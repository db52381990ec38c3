// Stands in for Firebase datatransport's Uploader (obfuscated as uploads.UploadRunner): runs one upload attempt of a transport context.
package uploads;

import android.content.Context;

import eventstore.EventStore;

import sync.CriticalGuard;

import transport.SendContext;

public abstract class UploadRunner {
    public final Context context;
    public final EventStore eventStore;
    public final CriticalGuard guard;
    public final WorkScheduler scheduler;

    public UploadRunner(Context context, EventStore eventStore, CriticalGuard guard, WorkScheduler scheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = guard;
        this.scheduler = scheduler;
    }

    public abstract void upload(SendContext sendContext, int attempt);
}
