// Stands in for a state tracker (as WorkManager's constraint trackers): the current state.
package tracker;

public class StateTracker {
    public volatile Object currentState;
}
