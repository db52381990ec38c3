// Stands in for Glide's pool factory (obfuscated as pooling.Factory): makes a new pooled object.
package pooling;

public interface Factory {
    Object create();
}
