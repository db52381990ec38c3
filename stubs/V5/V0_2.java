// Stand-in for a grpc stream that can be closed once; x counts its pending frames.
package V5;

public class V0_2 {
    public int x;
    public boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void a() {
        closed = true;
    }
}
