// Stand-in for the state flow's initial state (as DataStore's State.UnInitialized): INSTANCE is the one instance.
package coroutines.flow;

public final class UninitializedState extends State {
    public static final UninitializedState INSTANCE = new UninitializedState();
}
