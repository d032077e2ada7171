// Stand-in for kotlinx.coroutines' linked list node (renamed into package unnamed): a node of a
// circular doubly linked list; alone, it links to itself.
package unnamed;

public class LinkedListNode {
    public LinkedListNode next = this;
    public LinkedListNode prev = this;

    /** Unlinks this node from its list. */
    public void remove() {
        prev.next = next;
        next.prev = prev;
        next = this;
        prev = this;
    }
}
