// Stand-in for gms' WakeLock wrapper: held counts the holds, releaseCount is how many releaseByCount() releases.
package wakelock;

public class WakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int releaseCount;
    public int held;

    public WakeLock(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        return held > 0;
    }

    public void release() {
        if (held > 0) {
            held--;
        }
    }

    public void releaseByCount() {
        for (int k = 0; k < releaseCount; k++) {
            release();
        }
    }
}
