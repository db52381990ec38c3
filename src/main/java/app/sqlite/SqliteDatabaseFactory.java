package app.sqlite;

/**
 * Opens a database connection for a path.
 */
public interface SqliteDatabaseFactory {
    /**
     * Each call returns a connection that the caller owns and must close.
     */
    SqliteConnection open(String path);
}
