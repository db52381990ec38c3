// Stand-in for a pending measurement job that can be cancelled.
package P2;

public class o_2 {
    public boolean cancelled;

    public void c() {
        cancelled = true;
    }
}
