package com.cyridor.yun.common.base.common.ad;

/**
 * What the app asks the ad SDK for: an ad for one of its positions.
 */
public class XYAdRequest {

    private final String positionId;

    public XYAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
