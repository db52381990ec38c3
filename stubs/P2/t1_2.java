// Stand-in for a measurement service job that drops the connection.
package P2;

public class t1_2 implements Runnable {
    public final v1_2 service;
    public final int kind;

    public t1_2(v1_2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.y(null);
    }
}
