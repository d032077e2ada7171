// Stand-in for the GDT SDK's reward video ad. It fills a placement it was told about (with the
// ecpm given for it) and fails any other with the network's "no ad" code and message; showing it
// plays the whole ad through its listener (show, expose, reward, click, video complete, close).
// It keeps what it was built with and the win/loss notices it got. Answers come on the calling thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoAD {

    public static final int ERROR_NO_AD = 5004;
    public static final String MESSAGE_NO_AD = "no ad for placement ";

    private static final Map<String, Integer> PLACEMENTS = new ConcurrentHashMap<>();

    private final String posId;
    private final RewardVideoADListener listener;
    /** The volume the app asked for, null when it left it to the SDK. */
    private final Boolean volumeOn;
    private final String userId;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;
    private int ecpm = -1;
    private Integer winPrice;
    private String lossNotice;

    public static void addPlacement(String posId, int ecpm) {
        PLACEMENTS.put(posId, ecpm);
    }

    public static void removePlacement(String posId) {
        PLACEMENTS.remove(posId);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(posId, listener, null, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String userId) {
        this(posId, listener, volumeOn, userId);
    }

    private RewardVideoAD(String posId, RewardVideoADListener listener, Boolean volumeOn, String userId) {
        this.posId = posId;
        this.listener = listener;
        this.volumeOn = volumeOn;
        this.userId = userId;
    }

    public Boolean getVolumeOn() {
        return volumeOn;
    }

    public String getUserId() {
        return userId;
    }

    public ServerSideVerificationOptions getServerSideVerificationOptions() {
        return options;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        Integer price = PLACEMENTS.get(posId);
        if (price == null) {
            listener.onError(new AdError(ERROR_NO_AD, MESSAGE_NO_AD + posId));
            return;
        }
        ecpm = price;
        loaded = true;
        listener.onADLoad();
        listener.onVideoCached();
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded) {
            return;
        }
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", posId + ":" + userId);
        listener.onReward(reward);
        listener.onADClick();
        listener.onVideoComplete();
        listener.onADClose();
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm < 0 ? null : String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", posId + "#" + ecpm);
        return extra;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossNotice = price + "," + reason + "," + adnId;
    }

    public Integer getWinPrice() {
        return winPrice;
    }

    /** The last loss notice: "price,reason,winner". */
    public String getLossNotice() {
        return lossNotice;
    }
}
