// Stand-in for a factory of a generated dependency graph that needs nothing (obfuscated f5.l_2): one shared instance.
package f5;

public final class l_2 implements S4.d_2 {
    public static final l_2 a = new l_2();
}
