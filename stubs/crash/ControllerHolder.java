// Stand-in for a holder whose controller is the Crashlytics controller.
package crash;

public class ControllerHolder {
    public final Object controller;

    public ControllerHolder(Object controller) {
        this.controller = controller;
    }
}
