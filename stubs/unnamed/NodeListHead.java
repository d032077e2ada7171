// Stand-in for kotlinx.coroutines' NodeList (renamed into package unnamed): the head of the list of a
// job's nodes, which stands as the job's state once the job holds more than one node.
package unnamed;

public final class NodeListHead extends LinkedListNode implements IncompleteState {

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeListHead getList() {
        return this;
    }
}
