// Stand-in for a holder of the measurement app (TaskRunner kind 16).
package D3;

public class o_2 {
    public final Object b;

    public o_2(Object b) {
        this.b = b;
    }
}
