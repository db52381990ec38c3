/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface by handing it to the
 * SqliteProgram base and forwarding update or delete execution to it.
 */
package data.sqlite;

import android.database.sqlite.SQLiteStatement;

import sqlitedb.SqlStatement;

public final class SqliteStatementWrapper extends SqliteProgram implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
