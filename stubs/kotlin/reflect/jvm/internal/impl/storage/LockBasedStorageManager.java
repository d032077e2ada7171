// Stand-in for kotlin-reflect's LockBasedStorageManager (under the obfuscated names the code calls):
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
        return new O000OOO<>(this, computation);
    }

    /** A lazy value: {@code o000O0oO} holds NOT_COMPUTED, then COMPUTING, then the value. */
    public static class O000OOO<T> implements ValueCallback<T> {
        private final LockBasedStorageManager storageManager;
        private final TypeComputation<? extends T> computation;
        public volatile Object o000O0oO = NotValue.NOT_COMPUTED;

        public O000OOO(LockBasedStorageManager storageManager, TypeComputation<? extends T> computation) {
            this.storageManager = storageManager;
            this.computation = computation;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T invoke() {
            synchronized (storageManager) {
                if (o000O0oO == NotValue.NOT_COMPUTED) {
                    o000O0oO = NotValue.COMPUTING;
                    o000O0oO = computation.invoke();
                }
                return (T) o000O0oO;
            }
        }
    }
}
