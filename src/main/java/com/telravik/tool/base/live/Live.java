package com.telravik.tool.base.live;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import unnamed.ItemSelectionCallback;
import unnamed.ValueChangeObserver;

/**
 * A live value whose observers are plain callbacks of one value.
 */
public class Live<T> extends MutableLiveData<T> {

    /** A marker of the class that observers read; it carries no state. */
    public static final int flag = 0;

    /** Hands each value set while the owner is started to the callback. */
    public void observeValue(LifecycleOwner owner, ItemSelectionCallback<T, ?> callback) {
        observe(owner, new ValueChangeObserver(callback));
    }
}
