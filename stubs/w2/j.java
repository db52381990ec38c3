// Stand-in for a holder whose b is the grpc channel (TaskRunner kind 25).
package w2;

public class j {
    public final Object b;

    public j(Object b) {
        this.b = b;
    }
}
