// Stand-in for a measurement service job that sends app data.
package P2;

public class q1_2 implements Runnable {
    public final v1_2 service;
    public final Z1_2 data;
    public final int kind;

    public q1_2(v1_2 service, Z1_2 data, int kind) {
        this.service = service;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.sent.add(data);
    }
}
