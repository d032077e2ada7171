// Stand-in for kotlinx.coroutines' JobSupport state (renamed into package unnamed): a job whose state
// is swapped atomically through stateUpdater.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobStateHolder implements JobHandle {
    public static final AtomicReferenceFieldUpdater<JobStateHolder, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobStateHolder.class, Object.class, "state");

    private volatile Object state = JobStateConstants.EMPTY_STATE;

    public Object currentState() {
        return state;
    }
}
