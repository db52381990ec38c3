// Stand-in for a grpc channel job holder (TaskRunner kind 28).
package V5;

public class I0_2 {
    public final L0_2 d;

    public I0_2(L0_2 d) {
        this.d = d;
    }
}
