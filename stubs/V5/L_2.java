// Stand-in for grpc's DelayedClientTransport: keeps the picker pending calls are retried with.
package V5;

public class L_2 {
    public Object picker;

    public void g(Object picker) {
        this.picker = picker;
    }
}
