// Stand-in for a grpc channel job holder (TaskRunner kind 22).
package V5;

public class I_2 {
    public final L0_2 a;

    public I_2(L0_2 a) {
        this.a = a;
    }
}
