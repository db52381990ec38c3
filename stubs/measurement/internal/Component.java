// Stand-in for the measurement SDK's component base: its owner, set up once by initialize(), used from one worker thread.
package measurement.internal;

public abstract class Component {
    public final Object owner;
    public UploadController controller;
    public boolean initialized;
    public Thread worker;

    public Component(Object owner) {
        this.owner = owner;
    }

    // A component of the upload controller counts as expected (expectedCount) now and as ready (readyCount) after initialize().
    public Component(UploadController controller) {
        this(controller.owner);
        this.controller = controller;
        controller.expectedCount++;
    }

    public void initialize() {
        initialized = true;
        if (controller != null) {
            controller.readyCount++;
        }
    }

    // The first caller's thread becomes the worker thread; calls from any other thread fail.
    public void checkOnWorkerThread() {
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
