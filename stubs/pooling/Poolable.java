// Stands in for Glide's poolable object (obfuscated as pooling.Poolable) and its recycled-state mark.
package pooling;

public interface Poolable {
    StateVerifier getStateVerifier();

    final class StateVerifier {
        public volatile boolean recycled;
    }
}
