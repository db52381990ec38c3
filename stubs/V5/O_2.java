// Stand-in for a grpc channel job holder (TaskRunner kind 23).
package V5;

public class O_2 {
    public final L0_2 a;

    public O_2(L0_2 a) {
        this.a = a;
    }
}
