package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadContextElement extends CoroutineDispatcherBase {

    @NotNull
    public final Thread thread;

    /**
     * Construct for the given thread instance.
     * @param thread the thread
     */
    public ThreadContextElement(@NotNull Thread thread) {
        this.thread = thread;
    }

    @NotNull
    @Override
    public Thread getThread() {
        return this.thread;
    }

}
