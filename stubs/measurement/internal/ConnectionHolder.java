// Stand-in for a holder that passes the measurement service connection on (TaskRunner kind 13).
package measurement.internal;

public class ConnectionHolder {
    public final Object connection;

    public ConnectionHolder(Object connection) {
        this.connection = connection;
    }
}
