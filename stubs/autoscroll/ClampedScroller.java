// Stand-in for androidx AutoScrollHelper's scroller: target velocity, start time, last step time, stop time (-1 none), stop value, ramp-down ms.
package autoscroll;

public class ClampedScroller {
    public float targetVelocity;
    public long startTime;
    public long deltaTime;
    public long stopTime = -1L;
    public float stopValue;
    public int effectiveRampDown;

    // Runs at stopValue until the stop time, then moves on to 1 over the ramp-down time.
    public float getValueAt(long now) {
        // Here no ramp-up from startTime, unlike AutoScrollHelper.
        if (stopTime < 0L || now < stopTime) {
            return stopValue;
        }
        float done = effectiveRampDown <= 0 ? 1.0f : Math.min(1.0f, (now - stopTime) / (float) effectiveRampDown);
        return stopValue + (1.0f - stopValue) * done;
    }
}
