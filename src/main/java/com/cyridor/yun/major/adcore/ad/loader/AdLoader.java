package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import unnamed.MediationAdError;
import unnamed.MediationAdListener;
import unnamed.AdLoaderChain;
import unnamed.AdLoaderFactory;
import unnamed.AdLoaderParams;
import unnamed.AdResultFactory;
import unnamed.AdSlotConfig;
import unnamed.AdSourceInfo;
import unnamed.AdState;
import unnamed.DelayedTasks;
import unnamed.ImpressionReporter;
import unnamed.TaskChecker;
import unnamed.XYAdTracker;

/**
 * One source of an ad position: loads the network's ad and shows it. Loaders sit in a chain
 * (prev/next) that decides which one shows; the chain hears of each load through the loader's
 * listener, a {@link ListenerWrapper} that also hands every event on to the app's listener.
 */
public abstract class AdLoader {

    public final Context context;
    public final AdLoaderParams params;
    public final PositionConfigBean.PositionConfigItem positionItem;
    public final AdSlotConfig slotConfig;
    /** The app's position this loader fills (also its placement and ad position in reports). */
    public final String positionId;
    public final String adPositionId;
    public final String placementId;
    /** The network's placement id (its code id). */
    public final String slotId;
    public final String codeId;
    public final String sessionId;
    /** 0 leaves the network's sound setting, 1 mutes, 2 plays sound. */
    public final int soundMode;
    public final AdSourceInfo adInfo;
    public final AdState adState = new AdState();

    public MediationAdListener listener;
    public XYAdHandler adHandler;
    public XYAdTracker tracker;

    public AdLoaderChain chain;
    public AdLoader prev;
    public AdLoader next;
    public int indexInChain;
    public int orderInChain;

    public boolean valid = true;
    public boolean loadStarted;
    public boolean loadFinished;
    public boolean loadFailed;
    /** A failed loader the chain may pass over. */
    public boolean failureSkippable;
    public boolean shown;
    public String errorMessage;

    private int flags;
    private boolean simulated;
    private double ecpm;
    private double bidPrice;
    private String impressionTag;

    public AdLoader(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem positionItem,
                    MediationAdListener listener, AdSlotConfig slotConfig, String positionId) {
        this.context = context;
        this.params = params;
        this.positionItem = positionItem;
        this.listener = listener;
        this.slotConfig = slotConfig;
        this.positionId = positionId;
        this.adPositionId = positionId;
        this.placementId = positionId;
        this.slotId = positionItem.getCodeId();
        this.codeId = slotId;
        this.sessionId = params.getSessionId();
        this.adHandler = params.getAdHandler();
        this.soundMode = slotConfig == null ? 0 : slotConfig.soundMode;
        this.adInfo = new AdSourceInfo(positionItem.getSourceType());
        this.orderInChain = positionItem.getPriority();
        adState.setRequestId(params.getRequestId());
        adState.setSourceName(positionItem.getSourceType());
        adState.setPlacementType(String.valueOf(positionItem.getAdPositionType()));
        if (listener instanceof ListenerWrapper) {
            ((ListenerWrapper) listener).loader = this;
        }
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract AdSourceType getAdSourceType();

    /** Starts the load, unless the source can't load here. */
    public void load() {
        loadStarted = true;
        adState.setRequestTime(System.currentTimeMillis());
        if (!isAvailable() || !isEnabled()) {
            onLoadFailed("source unavailable: " + positionItem.getSourceType());
            loadNext();
            return;
        }
        loadAd();
    }

    public void show(Activity activity) {
        showAd(activity);
    }

    /** The network's ad came: the chain decides whether it shows. */
    public void onLoaded() {
        loadFinished = true;
        adState.setFillTime(System.currentTimeMillis());
        adState.setLoadCost(adState.getFillTime() - adState.getRequestTime());
        adState.setEcpm(getEcpm());
        report();
        if (chain != null) {
            chain.onLoaderReady(this);
        }
    }

    /** The load failed; {@link #loadNext()} tells the chain to go on. */
    public void onLoadFailed(String message) {
        loadFinished = true;
        loadFailed = true;
        errorMessage = message;
        report();
    }

    /** Hands over to the chain's next loader. */
    public void loadNext() {
        onMain(() -> {
            if (chain != null) {
                chain.onLoaderFailed(this);
            }
        });
    }

    private void report() {
        if (adHandler != null && !isReported()) {
            adHandler.getLoadReporter().report(positionId, this);
        }
    }

    public boolean isAvailable() {
        return true;
    }

    public boolean isEnabled() {
        return positionItem.isEnabled();
    }

    /** Whether the loaded ad can still be shown. */
    public boolean isValid() {
        return true;
    }

    public boolean isReady() {
        return isValid();
    }

    public boolean isBidding() {
        return positionItem.isBidding();
    }

    /** The ecpm the network gave, or else the one the config gives the source. */
    public double getEcpm() {
        return ecpm > 0 ? ecpm : positionItem.getEcpm();
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    /** Takes the price the bidding gave this loader's source. */
    public void applyBidResult(AdResultFactory.AdResult result, Object extra) {
        bidPrice = result.priceInfo.getBidPrice();
        adState.setPrice(bidPrice);
    }

    /** Told that this loader's ad won the bidding. */
    public void sendWinNotice() {
    }

    /** Told that the source {@code winner} won the bidding at {@code winPrice}. */
    public void sendLossNotice(String winner, int winPrice) {
    }

    public PositionConfigBean.PositionConfigItem getSourceInfo() {
        return positionItem;
    }

    public PositionConfigBean.PositionConfigItem getSource() {
        return positionItem;
    }

    public AdState getStatisticsAdBean() {
        return adState;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void setSimulated(boolean simulated) {
        this.simulated = simulated;
    }

    public boolean isReported() {
        return adState.isReported();
    }

    /** Joins a chain, and through it the chain's handler and the app's listener. */
    public void setChain(AdLoaderChain chain) {
        this.chain = chain;
        this.adHandler = chain.adHandler;
        this.tracker = new XYAdTracker(chain.statsCallback);
        if (listener instanceof ListenerWrapper && chain.adHandler != null) {
            ((ListenerWrapper) listener).delegate = chain.adHandler.listener;
        }
    }

    /** Takes this kept loader out of the caches, to be used. */
    public void markTaken() {
        AdLoaderFactory.removeFromCaches(this);
    }

    /** A kept loader about to show in place of a new load. */
    public void prepareForShow() {
        markTaken();
        adState.setCacheStatus(1);
    }

    public void destroy() {
        valid = false;
        chain = null;
        prev = null;
        next = null;
    }

    /** Runs the task on the main thread: network SDKs may answer on their own threads. */
    public static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            DelayedTasks.post(task);
        }
    }

    /**
     * The listener the SDK gives a loader: tells the loader and its chain about the load, tracks
     * the show, and hands every event on to the app's listener ({@link #delegate}) on the main
     * thread. The chain clears the delegate when it drops the loader.
     */
    public static class ListenerWrapper implements MediationAdListener {
        public AdLoader loader;
        public MediationAdListener delegate;

        public ListenerWrapper(MediationAdListener delegate) {
            this.delegate = delegate;
        }

        private void dispatch(String event, java.util.function.Consumer<MediationAdListener> call) {
            onMain(() -> {
                if (loader != null && loader.tracker != null) {
                    loader.tracker.track(event, loader);
                }
                if (delegate != null) {
                    call.accept(delegate);
                }
            });
        }

        private void showStarted() {
            onMain(() -> {
                loader.shown = true;
                loader.impressionTag = ImpressionReporter.start(loader);
            });
        }

        @Override
        public void onAdLoaded() {
            onMain(() -> {
                if (loader.chain != null) {
                    loader.onLoaded();
                } else if (delegate != null) {
                    delegate.onAdLoaded();
                }
            });
        }

        @Override
        public void onAdShown() {
            showStarted();
            dispatch("show", MediationAdListener::onAdShown);
        }

        @Override
        public void onAdShowed() {
            showStarted();
            dispatch("show", MediationAdListener::onAdShowed);
        }

        @Override
        public void onAdClicked() {
            dispatch("click", MediationAdListener::onAdClicked);
        }

        @Override
        public void onAdClosing() {
            dispatch("closing", MediationAdListener::onAdClosing);
        }

        @Override
        public void onAdClosed() {
            onMain(() -> TaskChecker.finish(loader.impressionTag));
            dispatch("close", MediationAdListener::onAdClosed);
        }

        @Override
        public void onSkippedVideo() {
            dispatch("skip", MediationAdListener::onSkippedVideo);
        }

        @Override
        public void onVideoStarted() {
            dispatch("video_start", MediationAdListener::onVideoStarted);
        }

        @Override
        public void onVideoFinish() {
            dispatch("video_end", MediationAdListener::onVideoFinish);
        }

        @Override
        public void onVideoFinished() {
            dispatch("video_end", MediationAdListener::onVideoFinished);
        }

        @Override
        public void onAdVideoComplete() {
            dispatch("video_end", MediationAdListener::onAdVideoComplete);
        }

        @Override
        public void onAdReward() {
            dispatch("reward", MediationAdListener::onAdReward);
        }

        @Override
        public void onPageDismissed() {
            dispatch("dismiss", MediationAdListener::onPageDismissed);
        }

        @Override
        public void onAdFinished() {
            dispatch("finish", MediationAdListener::onAdFinished);
        }

        @Override
        public void onAdTipShown() {
            dispatch("tip", MediationAdListener::onAdTipShown);
        }

        @Override
        public void onAdFailed(String message) {
            dispatch("fail", listener -> listener.onAdFailed(message));
        }

        @Override
        public void onAdError(MediationAdError error) {
            dispatch("error", listener -> listener.onAdError(error));
        }

        @Override
        public void onAdShowFailed(MediationAdError error) {
            dispatch("show_fail", listener -> listener.onAdShowFailed(error));
        }
    }
}
