// Stand-in for Firebase Database's websocket event job; kind 0 reports the connection open.
package u4;

public class s_2 implements Runnable {
    public final k1.e_2 handler;
    public final int kind;

    public s_2(k1.e_2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            handler.open = true;
        }
    }
}
