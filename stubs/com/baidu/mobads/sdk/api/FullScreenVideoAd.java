// Stand-in for the Baidu SDK's full-screen video ad. It fills a placement it was told about (with
// the ecpm level given, then downloads the video, or fails that download when told so) and fails
// any other with its "no ad" message; showing it plays the whole ad through its listener (show,
// click, skip, play completion, close). Answers come on the calling thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullScreenVideoAd {

    public static final String MESSAGE_NO_AD = "no ad for placement ";

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdSkip(float playProgress);

        void onAdClose(float playProgress);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    private static final class Placement {
        final String ecpmLevel;
        final boolean videoDownloads;

        Placement(String ecpmLevel, boolean videoDownloads) {
            this.ecpmLevel = ecpmLevel;
            this.videoDownloads = videoDownloads;
        }
    }

    private static final Map<String, Placement> PLACEMENTS = new ConcurrentHashMap<>();

    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;
    private RequestParameters requestParameters;
    private String ecpmLevel;
    private boolean downloaded;

    public static void addPlacement(String adPlaceId, String ecpmLevel, boolean videoDownloads) {
        PLACEMENTS.put(adPlaceId, new Placement(ecpmLevel, videoDownloads));
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.requestParameters = parameters;
    }

    public RequestParameters getRequestParameters() {
        return requestParameters;
    }

    public void load() {
        Placement placement = adPlaceId == null ? null : PLACEMENTS.get(adPlaceId);
        if (placement == null) {
            listener.onAdFailed(MESSAGE_NO_AD + adPlaceId);
            return;
        }
        ecpmLevel = placement.ecpmLevel;
        listener.onAdLoaded();
        if (placement.videoDownloads) {
            downloaded = true;
            listener.onVideoDownloadSuccess();
        } else {
            listener.onVideoDownloadFailed();
        }
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void show() {
        if (!downloaded) {
            return;
        }
        listener.onAdShow();
        listener.onAdClick();
        listener.onAdSkip(0.5f);
        listener.playCompletion();
        listener.onAdClose(1f);
    }
}
