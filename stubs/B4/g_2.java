// Stand-in for a holder that passes the measurement service connection on (TaskRunner kind 13).
package B4;

public class g_2 {
    public final Object c;

    public g_2(Object c) {
        this.c = c;
    }
}
