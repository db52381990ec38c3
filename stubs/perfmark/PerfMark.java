// Stand-in for PerfMark: starting a task only counts it.
package perfmark;

public final class PerfMark {
    public static final PerfMarkImpl impl = new PerfMarkImpl();

    public static void startTask() {
        impl.tasks++;
    }
}
