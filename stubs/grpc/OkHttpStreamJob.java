// Stand-in for grpc's okhttp stream job: the stream job that keeps the failure it ended with.
package grpc;

public class OkHttpStreamJob extends StreamJob {
    public Throwable failure;

    public OkHttpStreamJob(ClientStream stream) {
        super(stream);
    }

    public void onFailure(Throwable failure) {
        this.failure = failure;
    }
}
