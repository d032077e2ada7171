// Stand-in for kotlin-reflect's LockBasedStorageManager:
// makes lazy values that compute once, under the manager's lock.
package kotlin.reflect.jvm.internal.impl.storage;

import unnamed.StorageManager;
import unnamed.TypeComputation;
import unnamed.ValueCallback;

public class LockBasedStorageManager implements StorageManager {

    /** What a lazy value holds before it holds its value. */
    public enum NotValue { NOT_COMPUTED, COMPUTING }

    @Override
    public <T> ValueCallback<T> createLazyValue(TypeComputation<? extends T> computation) {
        return new LockBasedLazyValue<>(this, computation);
    }

    /** A lazy value: {@code value} holds NOT_COMPUTED, then COMPUTING, then the value. */
    public static class LockBasedLazyValue<T> implements ValueCallback<T> {
        private final LockBasedStorageManager storageManager;
        private final TypeComputation<? extends T> computation;
        public volatile Object value = NotValue.NOT_COMPUTED;

        public LockBasedLazyValue(LockBasedStorageManager storageManager, TypeComputation<? extends T> computation) {
            this.storageManager = storageManager;
            this.computation = computation;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T invoke() {
            synchronized (storageManager) {
                if (value == NotValue.NOT_COMPUTED) {
                    value = NotValue.COMPUTING;
                    value = computation.invoke();
                }
                return (T) value;
            }
        }
    }
}
