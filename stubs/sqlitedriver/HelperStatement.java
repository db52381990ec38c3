// Stands in for Room's SupportSQLiteStatement: binds, runs and steps one statement on a platform database.
package sqlitedriver;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.sqlite.SqliteStatement;

import java.util.ArrayList;

public final class HelperStatement implements SqliteStatement {
    private final SQLiteDatabase db;
    private final ArrayList<String> args = new ArrayList<>();
    private String sql;
    private Cursor cursor;

    public HelperStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /**
     * The value is kept as text and passed to the platform database as a string argument, unlike
     * Room's driver statement, which binds it as an integer.
     */
    @Override
    public void bindLong(int index, long value) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, String.valueOf(value));
    }

    // The first step runs the statement; queries then move row by row, other statements give no row.
    @Override
    public boolean step() {
        if (cursor == null) {
            int type = DatabaseUtils.getSqlStatementType(sql);
            String[] bound = args.toArray(new String[0]);
            if (type != DatabaseUtils.STATEMENT_SELECT && type != DatabaseUtils.STATEMENT_PRAGMA) {
                db.execSQL(sql, bound);
                return false;
            }
            cursor = db.rawQuery(sql, bound);
        }
        return cursor.moveToNext();
    }

    @Override
    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return cursor.getColumnName(index);
    }

    @Override
    public long getLong(int index) {
        return cursor.getLong(index);
    }

    @Override
    public String getString(int index) {
        return cursor.getString(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public void reset() {
        if (cursor != null) cursor.close();
        cursor = null;
    }

    @Override
    public void clearBindings() {
        args.clear();
    }

    @Override
    public void setSql(String sql) {
        reset();
        this.sql = sql;
    }

    @Override
    public void close() {
        reset();
    }
}
