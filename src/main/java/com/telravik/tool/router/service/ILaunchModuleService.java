package com.telravik.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;
import unnamed.ItemSelectionCallback;

/**
 * The launch module's service, found through the router under its route path: the launch info
 * the server gives and whether the app needs an update.
 */
public interface ILaunchModuleService extends IProvider {

    /** Gives the callback the server's launch info, or null when it can't be had. */
    void fetchLaunchInfo(ItemSelectionCallback<JSONObject, Unit> callback);

    /** Gives the callback whether an update is needed. */
    void checkNeedUpdate(ItemSelectionCallback<Boolean, Unit> callback);

    /** Gives the callback the review status, which the server hands out with the launch info. */
    default void fetchReviewStatus(ItemSelectionCallback<JSONObject, Unit> callback) {
        fetchLaunchInfo(callback);
    }
}
