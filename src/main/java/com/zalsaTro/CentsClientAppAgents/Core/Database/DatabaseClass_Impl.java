/*
 * Concrete Room database behind DatabaseClass. It supplies the open delegate that creates and
 * opens the two tables, an invalidation tracker over both, table clearing and a lazily built
 * RequestHandler. ClientDatabaseCallback reaches back through onOpened once a connection is open,
 * so the tracker can start.
 */
package com.zalsaTro.CentsClientAppAgents.Core.Database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.database.ClientDatabaseCallback;
import app.database.RequestHandler;

import java.util.HashMap;
import java.util.Set;

/**
 * Room finds and creates this class by name; the tables are opened through ClientDatabaseCallback.
 */
public final class DatabaseClass_Impl extends DatabaseClass {
    /**
     * volatile together with the synchronized getter keeps one DAO per database across threads.
     */
    private volatile RequestHandler reminderDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new ClientDatabaseCallback(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty view and shadow-table maps: only the two real tables are tracked for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(), new HashMap<String, Set<String>>(), "ClientRecords", "ClientReminders");
    }

    @Override
    public void clearAllTables() {
        // Empties both tables; the DAO and the tracker stay in place.
        performClear(false, "ClientRecords", "ClientReminders");
    }

    // Called by ClientDatabaseCallback.onOpen, which may not reach the protected method itself.
    public void onOpened(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public synchronized RequestHandler reminderDao() {
        // The first call creates the DAO; every later call returns the same one.
        if (reminderDao == null) {
            reminderDao = new RequestHandler(this);
        }
        return reminderDao;
    }
}
