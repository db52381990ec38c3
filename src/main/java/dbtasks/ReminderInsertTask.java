/*
 * Runs inside a connection callback. It prepares one INSERT, binds id, date and amount from the
 * value object, steps it once and closes the statement whatever happens.
 */
package dbtasks;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.database.ClientRecordValues;
import app.database.RequestHandler;

import kotlin.jvm.functions.Function1;

/**
 * Inserts one reminder into ClientReminders; an id of 0 lets SQLite assign the next one.
 */
public final class ReminderInsertTask implements Function1<SQLiteConnection, Object> {
    public final RequestHandler dao;
    public final ClientRecordValues values;

    public ReminderInsertTask(RequestHandler dao, ClientRecordValues values) {
        this.dao = dao;
        this.values = values;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        // A new ClientRecordValues keeps id 0 unless it is set, so each such insert gets a new id
        // from SQLite.
        SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `ClientReminders` (`id`,`Date`,`Amount`) VALUES (nullif(?, 0),?,?)");
        try {
            statement.bindLong(1, values.id);
            statement.bindText(2, values.date);
            statement.bindLong(3, values.amount);
            // step() gives false for an INSERT; that value is passed back through performBlocking.
            return statement.step();
        } finally {
            statement.close();
        }
    }
}
