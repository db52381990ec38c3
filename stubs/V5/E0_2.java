// Stand-in for a grpc channel job holder (TaskRunner kind 27).
package V5;

public class E0_2 {
    public final L0_2 b;

    public E0_2(L0_2 b) {
        this.b = b;
    }
}
