// Stand-in for kotlinx.coroutines' event loop base (renamed into package unnamed): a dispatcher that
// runs its tasks on one thread.
package unnamed;

public abstract class CoroutineDispatcherBase {

    public abstract Thread getThread();
}
