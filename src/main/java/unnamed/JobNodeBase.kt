package unnamed

import kotlin.jvm.JvmField

@Suppress("PrivatePropertyName")
abstract class JobNodeBase<out J : JobHandle>(
    @JvmField val job: J
) : LinkedListNode(), Disposable, IncompleteState {
    private val _job get() = job as JobStateHolder
    override val isActive: Boolean get() = true

    override fun dispose() {
        val jobState = _job
        var state: Any?
        // Clear the job's state while it is this node; otherwise unlink this node from the job's node list
        do {
            state = jobState.currentState()
            if (state !is JobNodeBase<*>) {
                if (state is IncompleteState && state.list != null) {
                    remove()
                }
                return
            }
        } while (state === this && !JobStateHolder.stateUpdater.compareAndSet(jobState, state, JobStateConstants.EMPTY_STATE))
    }

    override val list: NodeListHead? get() = null
}
