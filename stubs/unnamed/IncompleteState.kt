// Stand-in for kotlinx.coroutines' Incomplete job state (renamed into package unnamed).
package unnamed

/** The state of a job that has not completed: whether it is active, and its node list if it has one. */
interface IncompleteState {
    val isActive: Boolean
    val list: NodeListHead?
}
