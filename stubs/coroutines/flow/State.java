// Stand-in for a state kept in the state flow (its kinds match androidx DataStore's State): version orders states of one kind.
package coroutines.flow;

public class State {
    public int version;
}
