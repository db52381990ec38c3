// Stands in for Firebase datatransport's SQLiteEventStore (obfuscated as eventstore.SqlEventStore): an event store that is also the guard.
package eventstore;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import sync.CriticalGuard;
import sync.GuardException;

public abstract class SqlEventStore implements EventStore, CriticalGuard {
    private final ReentrantLock lock = new ReentrantLock();

    // Runs the section while holding the store's lock; a lock not had within the wait fails.
    public final void runGuarded(Runnable section) {
        try {
            if (!lock.tryLock(10, TimeUnit.SECONDS)) {
                throw new GuardException("guard not taken within 10 s");
            }
        } catch (InterruptedException e) {
            throw new GuardException("interrupted while waiting for the guard");
        }
        try {
            section.run();
        } finally {
            lock.unlock();
        }
    }
}
