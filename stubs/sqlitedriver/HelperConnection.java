// Stands in for Room's SupportSQLiteConnection: a driver connection over an open platform database.
package sqlitedriver;

import android.database.sqlite.SQLiteDatabase;

import app.sqlite.SqliteConnection;
import app.sqlite.SqliteStatement;

public final class HelperConnection implements SqliteConnection {
    public final SQLiteDatabase db;

    public HelperConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SqliteStatement prepare(String sql) {
        return new HelperStatement(db, sql);
    }

    @Override
    public void close() {
        db.close();
    }
}
