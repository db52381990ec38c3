// Stands in for a measurement SDK component: runs on one worker thread and must be initialized first.
package measurement;

public class MeasurementClient {
    public Object service;
    public boolean initialized;
    private Thread worker;

    public MeasurementClient(Object service) {
        this.service = service;
    }

    // The first caller's thread becomes the worker; calls from another thread fail.
    public synchronized void checkOnWorker() {
        Thread current = Thread.currentThread();
        if (worker == null) {
            worker = current;
        } else if (worker != current) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
