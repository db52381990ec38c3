// Stand-in for a factory interface: create makes the value.
package providers;

public interface Factory {
    Object create();
}
