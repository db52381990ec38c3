// Stand-in for one kind of the state flow's states (as DataStore's State.Data): replaced only by a state of a higher version.
package coroutines.flow;

public class DataState extends State {
}
