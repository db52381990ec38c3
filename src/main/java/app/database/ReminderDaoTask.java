/*
 * Runs a single UPDATE or DELETE against ClientReminders for one ClientRecordValues row, inside a
 * connection callback, and reads every row back for the list. invoke prepares the statement for
 * the mode, binds the row's values, steps once and closes the statement. loadAll steps through all
 * rows and copies the three columns into a fresh value object per row.
 */
package app.database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * DAO work on the ClientReminders table, run by DBUtil.performBlocking; rows are matched by id.
 */
public final class ReminderDaoTask implements Function1<SQLiteConnection, Object> {
    // 0 updates the row's date and amount, any other value deletes the row
    public final int mode;
    public final RequestHandler dao;
    public final ClientRecordValues values;

    public ReminderDaoTask(RequestHandler dao, ClientRecordValues values, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.values = values;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement;
        switch (mode) {
            case 0:
                // The values are bound in placeholder order: date, amount, then id for the WHERE
                // clause. An id with no matching row updates nothing and raises no error.
                statement = connection.prepare("UPDATE OR ABORT `ClientReminders` SET `Date` = ?,`Amount` = ? WHERE `id` = ?");
                statement.bindText(1, values.date);
                statement.bindLong(2, values.amount);
                statement.bindLong(3, values.id);
                break;
            default:
                statement = connection.prepare("DELETE FROM `ClientReminders` WHERE `id` = ?");
                statement.bindLong(1, values.id);
                break;
        }
        // step() gives false for UPDATE and DELETE, since neither yields a row, and that boxed
        // value is what the callback returns; finally closes the statement even when step throws.
        try {
            return statement.step();
        } finally {
            statement.close();
        }
    }

    // The query behind the client list: every saved reminder, in insertion order.
    public static List<ClientRecordValues> loadAll(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT `id`, `Date`, `Amount` FROM `ClientReminders`");
        try {
            List<ClientRecordValues> reminders = new ArrayList<>();
            // step() is true while a row is available, so an empty table skips the loop and
            // returns an empty list.
            while (statement.step()) {
                ClientRecordValues values = new ClientRecordValues();
                values.id = statement.getInt(0);
                // A NULL Date stays null in the value object.
                values.date = statement.isNull(1) ? null : statement.getText(1);
                values.amount = statement.getInt(2);
                reminders.add(values);
            }
            return reminders;
        } finally {
            statement.close();
        }
    }
}
