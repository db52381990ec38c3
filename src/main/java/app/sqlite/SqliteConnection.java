/*
 * Closable connection whose only operation compiles SQL into a prepared statement.
 */
package app.sqlite;

public interface SqliteConnection extends AutoCloseable {

    SqliteStatement prepare(String sql);

}
