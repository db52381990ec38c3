// Stand-in for androidx.sqlite's SupportSQLiteQuery; it is that interface.
package sqlitedb;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface SqlQuery extends SupportSQLiteQuery {
}
