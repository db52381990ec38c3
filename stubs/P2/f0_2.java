// Stand-in for a stored long preference of the measurement SDK; 0 until set.
package P2;

public class f0_2 {
    public long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
