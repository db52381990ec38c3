// Stand-in for a fragment host (obfuscated r0.r_2): r is its fragment manager.
package r0;

public class r_2 {
    public final H_2 r;

    public r_2(H_2 r) {
        this.r = r;
    }
}
