// Stand-in for the upload controller's queue; running it lets the controller upload (TaskRunner kind 11).
package P2;

public class d0_2 {
    public final S1_2 a;

    public d0_2(S1_2 a) {
        this.a = a;
    }
}
