// Stand-in for an RxJava source (a Completable's source); its callers only pass it on.
package rxjava;

public interface CompletableSource {
}
