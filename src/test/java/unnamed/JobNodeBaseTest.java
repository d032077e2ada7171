/*
 * Checks that disposing a node changes its job's state in three cases: the node itself becomes the
 * empty state, another node is left untouched, and a list head loses the node from its ring.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class JobNodeBaseTest {

    @Test
    public void disposeClearsTheStateItIsOrUnlinksFromTheStateList() {
        JobStateHolder job = new JobStateHolder();
        JobNodeBase<JobStateHolder> node = new JobNodeBase<JobStateHolder>(job) {
        };
        JobNodeBase<JobStateHolder> other = new JobNodeBase<JobStateHolder>(job) {
        };
        JobStateHolder.stateUpdater.set(job, node);
        node.dispose();
        assertSame(JobStateConstants.EMPTY_STATE, job.currentState());

        JobStateHolder.stateUpdater.set(job, other);
        node.dispose();
        assertSame(other, job.currentState());

        // the list: list, node, other, round again
        NodeListHead list = new NodeListHead();
        list.next = node;
        node.next = other;
        other.next = list;
        list.prev = other;
        other.prev = node;
        node.prev = list;
        JobStateHolder.stateUpdater.set(job, list);
        // After unlinking, the ring runs from list to other and back, and the removed node's next
        // points to itself.
        node.dispose();
        assertSame(list, job.currentState());
        assertSame(other, list.next);
        assertSame(list, other.next);
        assertSame(node, node.next);
    }
}
