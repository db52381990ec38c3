// Stand-in for RxJava's Disposable (obfuscated g6.b_2): d disposes the resource.
package g6;

public interface b_2 {
    void d();
}
