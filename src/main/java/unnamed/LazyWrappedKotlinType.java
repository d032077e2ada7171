/*
 * Kotlin type whose delegate is computed once, on first use, through a lazy value from the storage
 * manager. isComputed reads the lazy value's state so toString can avoid forcing it. refine
 * returns another lazy wrapper around a refined computation instead of computing now.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType$refine$1;

import org.jetbrains.annotations.NotNull;

public final class LazyWrappedKotlinType extends DelegatingKotlinType {
    @NotNull
    public final TypeComputation<BaseKotlinType> computation;
    @NotNull
    public final ValueCallback<BaseKotlinType> lazyValue;
    @NotNull
    public final StorageManager storageManager;

    public LazyWrappedKotlinType(@NotNull StorageManager storageManager, @NotNull TypeComputation<? extends BaseKotlinType> computation) {
        this.storageManager = storageManager;
        this.computation = (TypeComputation<BaseKotlinType>) computation;
        // getDelegate invokes this lazy value, which runs the computation on its first call.
        this.lazyValue = storageManager.createLazyValue(computation);
    }

    @Override
    public boolean isComputed() {
        // The cast requires the storage manager to hand out LockBasedLazyValue; both the
        // not-computed and the computing markers count as not computed.
        LockBasedStorageManager.LockBasedLazyValue lazyValueImpl = (LockBasedStorageManager.LockBasedLazyValue) this.lazyValue;
        return lazyValueImpl.value != LockBasedStorageManager.NotValue.NOT_COMPUTED
                && lazyValueImpl.value != LockBasedStorageManager.NotValue.COMPUTING;
    }

    @Override
    public BaseKotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return new LazyWrappedKotlinType(this.storageManager, new LazyWrappedType$refine$1(kotlinTypeRefiner, this));
    }

    @Override
    @NotNull
    public BaseKotlinType getDelegate() {
        return this.lazyValue.invoke();
    }
}
