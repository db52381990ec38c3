// Stand-in for the app data the measurement SDK sends to its service.
package P2;

public class Z1_2 {
    public final boolean full;

    public Z1_2(boolean full) {
        this.full = full;
    }
}
