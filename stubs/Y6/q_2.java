// Stand-in for kotlinx.coroutines' ChildHandle (internal API there): the link from a job to its parent.
package Y6;

import kotlinx.coroutines.Job;

public interface q_2 {
    Job getParent();
}
