// Stand-in for a measurement service job that drops the connection.
package measurement.internal;

public class DisconnectJob implements Runnable {
    public final ServiceClient service;
    public final int kind;

    public DisconnectJob(ServiceClient service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.onServiceDisconnected(null);
    }
}
