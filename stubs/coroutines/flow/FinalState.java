// Stand-in for one kind of the state flow's states (as DataStore's State.Final): never replaced.
package coroutines.flow;

public class FinalState extends State {
}
