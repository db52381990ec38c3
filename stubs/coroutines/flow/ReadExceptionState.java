// Stand-in for one kind of the state flow's states (as DataStore's State.ReadException): replaced by any new state.
package coroutines.flow;

public class ReadExceptionState extends State {
}
