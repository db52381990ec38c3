/*
 * Closable prepared statement offering long binding, stepping, index-based column reads, reset and
 * binding clearing; implementations decide index bases and what step's result means.
 */
package app.sqlite;

/**
 * Prepared statement over an open database.
 */
public interface SqliteStatement extends AutoCloseable {

    void bindLong(int index, long value);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    String getString(int index);

    boolean isNull(int index);

    boolean step();

    void reset();

    void clearBindings();

    void setSql(String sql);
}
