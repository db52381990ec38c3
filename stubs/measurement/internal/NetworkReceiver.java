// Stand-in for the upload controller's network broadcast receiver; its connectivity job lets the controller upload (TaskRunner kind 11).
package measurement.internal;

public class NetworkReceiver {
    public final UploadController controller;

    public NetworkReceiver(UploadController controller) {
        this.controller = controller;
    }
}
