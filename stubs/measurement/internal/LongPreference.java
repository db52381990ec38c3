// Stand-in for a stored long preference of the measurement SDK; 0 until set.
package measurement.internal;

public class LongPreference {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
