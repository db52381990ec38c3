// Stand-in for androidx AutoScrollHelper's scroller: start time e, last step f, stop time g (-1 none), ramp-down i ms.
package S;

public class a_2 {
    public float d;
    public long e;
    public long f;
    public long g = -1L;
    public float h;
    public int i;

    // Runs at h until the stop time, then moves on to 1 over the ramp-down time.
    public float a(long now) {
        if (g < 0L || now < g) {
            return h;
        }
        float done = i <= 0 ? 1.0f : Math.min(1.0f, (now - g) / (float) i);
        return h + (1.0f - h) * done;
    }
}
