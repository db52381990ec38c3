// Stand-in for a measurement service job that sends app data.
package measurement.internal;

public class SendAppDataJob implements Runnable {
    public final ServiceClient service;
    public final AppData data;
    public final int kind;

    public SendAppDataJob(ServiceClient service, AppData data, int kind) {
        this.service = service;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.sent.add(data);
    }
}
