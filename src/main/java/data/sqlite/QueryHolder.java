package data.sqlite;

import callbacks.QueryCallback;
import sqlitedb.SqlQuery;

/**
 * Holds an SqlQuery so it can be passed wherever a QueryCallback is expected.
 */
public final class QueryHolder implements QueryCallback {
    public final SqlQuery delegate;

    public QueryHolder(SqlQuery delegate) {
        this.delegate = delegate;
    }
}
