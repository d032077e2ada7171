package com.cyridor.yun.major.adcore.ad.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes the lifecycle it was bound to until that lifecycle ends: then it removes itself from
 * it and runs {@link #onDestroy()}.
 */
public abstract class AutoUnregisterLifeObserver implements LifecycleEventObserver {

    /** The lifecycle this observer was bound to; the binder sets it. */
    public Lifecycle lifecycle;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            onDestroy();
        }
    }

    protected abstract void onDestroy();
}
