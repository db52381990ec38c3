// Stand-in for a grpc transport job on one stream (TaskRunner kind 21).
package V5;

public class b_2 {
    public final V0_2 a;

    public b_2(V0_2 a) {
        this.a = a;
    }
}
