package com.telravik.tool.base.live;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value of the tool modules.
 */
public class Live<T> extends MutableLiveData<T> {

    /** A marker of the class that observers read; it carries no state. */
    public static final int flag = 0;
}
