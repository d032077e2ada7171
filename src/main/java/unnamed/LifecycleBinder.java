package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Binds observers to the lifecycle of what the binder was made for.
 */
public interface LifecycleBinder {

    void bindToLifecycle(LifecycleObserver observer);

    void unbindFromLifecycle(LifecycleObserver observer);
}
