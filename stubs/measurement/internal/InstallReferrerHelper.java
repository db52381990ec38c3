// Stand-in for the install referrer helper the upload controller creates around itself.
package measurement.internal;

public class InstallReferrerHelper {
    public final UploadController controller;

    public InstallReferrerHelper(UploadController controller) {
        this.controller = controller;
    }
}
