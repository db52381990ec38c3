package app.flow;

import kotlinx.coroutines.Job;
import coroutines.JobSupport;
import kotlinx.coroutines.ChildHandle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Fold step over the emitting context. Each element is compared with the element under the same
 * key in state.collectContext. Example: starting at 0, three matching elements give 3, and a mismatch drops the
 * count to Integer.MIN_VALUE.
 */
public final class EmissionInvariantCheck implements Function2 {
    public final coroutines.flow.SafeCollector state;

    public EmissionInvariantCheck(coroutines.flow.SafeCollector state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object acc, Object obj) {
        CoroutineContext.Element collectElement;
        int count = ((Integer) acc).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        CoroutineContext.Key key = element.getKey();
        collectElement = this.state.collectContext.get(key);

        if (key == Job.Key) {
            Job collectJob = (Job) collectElement;
            Job emitJob = (Job) element;
            // Walk up through scope coroutines until the collector's job or a non-scope job is reached.
            while (true) {
                if (emitJob == null) {
                    emitJob = null;
                    break;
                }
                if (emitJob == collectJob || !(emitJob instanceof coroutines.ScopeCoroutine)) {
                    break;
                }
                ChildHandle parentHandle = (ChildHandle) JobSupport.parentHandleUpdater.get((coroutines.ScopeCoroutine) emitJob);
                emitJob = parentHandle != null ? parentHandle.getParent() : null;
            }
            // A different job is not a mismatch. It throws instead, because emission came from
            // another coroutine.
            if (emitJob != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // When neither context has a job, the job key adds nothing to the count.
            if (collectJob == null) {
                return count;
            }
            return count + 1;
        }
        // Identity comparison, not equals, so only the same element instance counts. Later matches
        // add at most one each and cannot lift Integer.MIN_VALUE to zero.
        return element != collectElement ? Integer.MIN_VALUE : count + 1;
    }
}
