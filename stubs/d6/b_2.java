// Stand-in for PerfMark: starting a task only counts it.
package d6;

public final class b_2 {
    public static final a_2 a = new a_2();

    public static void c() {
        a.tasks++;
    }
}
