package com.telravik.toolmodularui.bean;

/**
 * One entry of a modular page: a tool the user can open.
 */
public class ModularInner {

    public final String title;

    public ModularInner(String title) {
        this.title = title;
    }
}
