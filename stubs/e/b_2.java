// Stand-in for androidx activity's ActivityResultCallback (obfuscated e.b_2): h receives the result.
package e;

public interface b_2 {
    void h(Object result);
}
