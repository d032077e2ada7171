package com.noah.tool.launch;

import androidx.lifecycle.Observer;

import unnamed.PushService;

/**
 * Hears the push updates posted on the app's event bus and hands each to the push service.
 */
public final class PushUpdateObserver implements Observer<Object> {

    @Override
    public void onChanged(Object update) {
        PushService.onUpdate(String.valueOf(update));
    }
}
