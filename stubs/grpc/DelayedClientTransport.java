// Stand-in for grpc's DelayedClientTransport: keeps the picker pending calls are retried with.
package grpc;

public class DelayedClientTransport {
    public Object picker;

    /**
     * Only stores the picker; grpc's also re-picks pending streams.
     */
    public void reprocess(Object picker) {
        this.picker = picker;
    }
}
