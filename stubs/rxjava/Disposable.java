// Stand-in for RxJava's Disposable: dispose releases the resource.
package rxjava;

public interface Disposable {
    void dispose();
}
