// Stands in for Glide's pool resetter (obfuscated as pooling.Resetter): clears an object before it goes back.
package pooling;

public interface Resetter {
    void reset(Object obj);
}
