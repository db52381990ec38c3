// Stand-in for the measurement SDK's engagement recorder; c is its pending flush.
package P2;

public class C1_2 {
    public final o_2 c = new o_2();
    public long lastMillis;

    // Records engagement up to the given time.
    public boolean a(boolean force, boolean scheduled, long timeMillis) {
        lastMillis = timeMillis;
        return true;
    }
}
