// Stand-in for kotlinx.coroutines' ChildHandle: the link from a job to its parent.
package Y6;

public interface q_2 {
    e0 getParent();
}
