// Stand-in for an RxJava marker interface; its callers call nothing on it.
package rxjava;

public interface Marker {
}
