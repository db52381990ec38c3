package com.zalsaTro.CentsClientAppAgents.Core.Database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.RequestHandler;

/**
 * The local Room database "ClientRecords_Database" (ClientRecords and ClientReminders tables).
 */
public abstract class DatabaseClass extends RoomDatabase {

    public abstract RequestHandler reminderDao();

    // Screens query it on the main thread, so main-thread queries are allowed.
    public static DatabaseClass getDatabase(Context context) {
        // Each call builds a new Room instance over the same file; callers that keep one reuse it.
        return Room.databaseBuilder(context, DatabaseClass.class, "ClientRecords_Database").allowMainThreadQueries().build();
    }
}
