// Stand-in for grpc's okhttp stream job: the stream job that keeps the failure it ended with.
package W5;

public class i extends V5.b_2 {
    public Throwable failure;

    public i(V5.V0_2 a) {
        super(a);
    }

    public void m(Throwable failure) {
        this.failure = failure;
    }
}
