// Stand-in for a helper the upload controller creates around itself.
package P2;

public class j0_2 {
    public final S1_2 a;

    public j0_2(S1_2 a) {
        this.a = a;
    }
}
