// Stand-in for androidx.sqlite's SupportSQLiteStatement (the update/delete part).
package sqlitedb;

public interface SqlStatement {
    int executeUpdateDelete();
}
