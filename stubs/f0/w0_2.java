// Stand-in for the state flow's initial state (obfuscated f0.w0_2): b is the one instance.
package f0;

public final class w0_2 extends u0_2 {
    public static final w0_2 b = new w0_2();
}
