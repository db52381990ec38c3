// Stand-in for androidx FragmentManager.LaunchedFragmentInfo (obfuscated r0.E_2): who in a, request code in b.
package r0;

public class E_2 {
    public final String a;
    public final int b;

    public E_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
