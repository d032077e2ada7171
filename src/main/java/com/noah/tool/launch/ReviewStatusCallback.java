package com.noah.tool.launch;

import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

import kotlin.Unit;
import unnamed.ItemSelectionCallback;

/**
 * Hands the review status the launch module service answered on to the response the caller of
 * requestReviewStatus gave: the status on success, a failure when there is none.
 */
public final class ReviewStatusCallback implements ItemSelectionCallback<JSONObject, Unit> {

    public static final String NO_STATUS = "no_review_status";

    private final IResponse response;

    public ReviewStatusCallback(IResponse response) {
        this.response = response;
    }

    @Override
    public Unit invoke(JSONObject status) {
        if (response != null) {
            if (status != null) {
                response.onSuccess(status);
            } else {
                response.onFailure(NO_STATUS, NO_STATUS);
            }
        }
        return Unit.INSTANCE;
    }
}
