// Stand-in for the app data the measurement SDK sends to its service.
package measurement.internal;

public class AppData {
    public final boolean full;

    public AppData(boolean full) {
        this.full = full;
    }
}
