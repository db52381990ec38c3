// Stand-in for a measurement job on a1_2: it starts a new registration in place of the cancelled one.
package P2;

public class N0_2 implements Runnable {
    public final a1_2 target;
    public final int kind;

    public N0_2(a1_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.x = new o_2();
    }
}
