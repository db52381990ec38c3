// Stand-in for the measurement SDK's component base: owner in b, set up once by p(), used from one worker thread.
package P2;

public abstract class Component {
    public final Object b;
    public S1_2 controller;
    public boolean initialized;
    public Thread worker;

    public Component(Object owner) {
        this.b = owner;
    }

    // A component of the upload controller counts as expected (D) now and as ready (C) after p().
    public Component(S1_2 controller) {
        this(controller.owner);
        this.controller = controller;
        controller.D++;
    }

    public void p() {
        initialized = true;
        if (controller != null) {
            controller.C++;
        }
    }

    // The first caller's thread becomes the worker thread; calls from any other thread fail.
    public void n() {
        Thread current = Thread.currentThread();
        if (worker == null) {
            worker = current;
        } else if (worker != current) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void o() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
