// Stand-in for the Kotlin compiler's depth-first search node handler (renamed into package unnamed):
// told of the nodes a search reaches, it says whether to search on and gives the search's result.
package unnamed;

public abstract class DfsNodeHandler<N, R> {

    /** Takes a node once the search has been through it. */
    public abstract void accept(N node);

    /** Whether the search goes on into the node. */
    public abstract boolean shouldContinue(N node);

    public abstract R result();
}
