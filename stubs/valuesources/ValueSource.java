// Stand-in for a value source; its callers only pass it on.
package valuesources;

public interface ValueSource {
}
