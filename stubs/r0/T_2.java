// Stand-in for a fragment special-effects operation (obfuscated r0.T_2): a cancels it.
package r0;

public interface T_2 {
    void a();
}
