package data.sqlite;

import callbacks.QueryCallback;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Holds a SupportSQLiteQuery so it can be passed wherever a QueryCallback is expected.
 */
public final class QueryHolder implements QueryCallback {
    public final SupportSQLiteQuery delegate;

    public QueryHolder(SupportSQLiteQuery delegate) {
        this.delegate = delegate;
    }
}
