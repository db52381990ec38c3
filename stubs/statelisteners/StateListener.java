// Stands in for a listener told the tracker's current state.
package statelisteners;

public interface StateListener {
    void onStateChanged(Object state);
}
