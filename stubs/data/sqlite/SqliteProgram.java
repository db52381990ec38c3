// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: holds the platform program it binds to.
package data.sqlite;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgram {
    public final SQLiteProgram delegate;

    public SqliteProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }
}
