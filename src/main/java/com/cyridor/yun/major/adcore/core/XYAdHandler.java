/*
 * Drives one ad request for a position from its activity. load() checks the switch, takes the
 * position's config from AdPositionResolver or fetches it, then builds a CascadeChain with one
 * loader per config item and starts it. onChainReady, onChainFailed and onBidResult pass results
 * on to the app's listener and to the show tracker, and show() plays the chain's chosen ad. An
 * observer bound in the constructor calls destroy() on the activity's ON_DESTROY. Loaders read the
 * handler's own load reporter, show counters and bid cache through its getters.
 */
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityLifecycleBinder;
import unnamed.AdCallbackBase;
import unnamed.MediationAdError;
import unnamed.AdListenerBase;
import unnamed.AdLoaderChain;
import unnamed.AdLoaderFactory;
import unnamed.AdShowTracker;
import unnamed.AdPositionResolver;
import unnamed.AdChainParams;
import unnamed.AdLoaderParams;
import unnamed.AdResultFactory;
import unnamed.AdSlotConfig;
import unnamed.AdSlotInfo;
import unnamed.AdSwitch;
import unnamed.BidCache;
import unnamed.CascadeChain;
import unnamed.IdGenerator;
import unnamed.LoadReporter;
import unnamed.ResponseData;
import unnamed.ShowCounter;

/**
 * The app's handle on one ad position, on one activity: {@link #load()} builds the position's
 * chain of loaders from its config (asked of the server the first time) and loads it,
 * {@link #show(Activity)} shows the ad the chain chose. Every event reaches the app's listener.
 * The handler ends with its activity; a loaded ad it never showed is kept for the next handler.
 */
public class XYAdHandler {

    public final Activity activity;
    public final AdSlotConfig slotConfig;
    public final AdListenerBase listener;
    public final String positionId;
    public AdSlotInfo slotInfo;
    /**
     * Null until startChain runs; show() and destroy() both treat null as nothing loaded.
     */
    public AdLoaderChain chain;

    /**
     * One id per handler; startChain makes fresh ids for each chain request.
     */
    private final String adId = IdGenerator.generateId();
    private final LoadReporter loadReporter = new LoadReporter();
    /**
     * Keyed by placement id and filled on first ask by getShowCounter.
     */
    private final Map<String, ShowCounter> showCounters = new HashMap<>();
    private final BidCache bidCache;
    /**
     * Set only by destroy(); it makes destroy repeatable, makes canLoad false and drops a config
     * that arrives after the activity ended.
     */
    private boolean destroyed;

    public XYAdHandler(Activity activity, XYAdRequest request, AdSlotConfig slotConfig, AdListenerBase listener) {
        this.activity = activity;
        this.slotConfig = slotConfig;
        this.listener = listener;
        this.positionId = request.getPositionId();
        this.slotInfo = slotConfig.slotInfo;
        this.bidCache = new BidCache(positionId);
        // The anonymous observer ties the handler's end to the activity: ON_DESTROY reaches
        // destroy() without the app calling it.
        new ActivityLifecycleBinder(activity).bindToLifecycle(new AutoUnregisterLifeObserver() {
            @Override
            protected void onDestroy() {
                destroy();
            }
        });
    }

    public void load() {
        // Fails through the listener instead of throwing, so the page waiting on the ad hears why;
        // a destroyed handler also ends here.
        if (!canLoad()) {
            listener.onAdFailed("ads are off for " + positionId);
            return;
        }
        // A config already held starts the chain at once; otherwise the chain starts in the fetch
        // callback.
        PositionConfigBean config = AdPositionResolver.resolve(positionId);
        if (config != null) {
            startChain(config);
            return;
        }
        AdPositionResolver.fetch(activity, positionId, new AdCallbackBase() {
            @Override
            public void onSuccess(ResponseData data) {
                // The fetch may answer after the activity ended, and a chain started then would
                // load for a dead handler.
                if (!destroyed) {
                    // The fetched data goes through put, and put's result is the config the chain
                    // is built from.
                    startChain(AdPositionResolver.put(positionId, data.data));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onAdFailed(code + " " + message);
            }
        });
    }

    private void startChain(PositionConfigBean config) {
        // Placement and slot ids are both the position id; the request id made here reaches every
        // loader through loaderParams.
        AdChainParams params = AdChainParams.builder()
                .adHandler(this)
                .placementId(positionId)
                .slotId(positionId)
                .requestId(IdGenerator.generateId())
                .chainType(config.getChainType())
                .groupId(config.getGroupId())
                .slotType(config.getSlotType())
                .config(slotConfig)
                .context(activity)
                .statsCallback(slotConfig.statsCallback)
                .build();
        // chainType only travels in params; the chain object is a CascadeChain, which destroy()
        // casts back to read readyLoader.
        chain = new CascadeChain(params);
        AdLoaderParams loaderParams = new AdLoaderParams(this, params.getRequestId(), IdGenerator.generateId(),
                slotConfig.userId, slotConfig.customData);
        // Items are appended in config order; an item the factory returns null for is skipped, so
        // the chain may hold no loaders.
        for (PositionConfigBean.PositionConfigItem item : config.getItems()) {
            AdLoader loader = AdLoaderFactory.create(activity, loaderParams, item, slotConfig, positionId);
            if (loader != null) {
                chain.appendLoader(loader);
            }
        }
        chain.startLoad();
    }

    public void show(Activity activity) {
        // Covers both never loaded and not ready yet; the app gets onAdShowFailed with NO_AD
        // instead of nothing.
        if (chain == null || !chain.isReady()) {
            listener.onAdShowFailed(new MediationAdError(MediationAdError.NO_AD, "no ad ready for " + positionId));
            return;
        }
        listener.onAdTipShown();
        chain.show(activity, 0);
    }

    /** The chain chose the loader to show. */
    public void onChainReady(AdLoader loader) {
        listener.onAdLoaded();
    }

    /** No loader of the chain could load. */
    public void onChainFailed(MediationAdError error) {
        listener.onAdFailed(error.getCode() + " " + error.getMessage());
    }

    public void onBidResult(String placementId, AdResultFactory.AdResult result) {
        // Records only the result's highest price, on the AdShowTracker singleton.
        AdShowTracker.getInstance().setPrice(result.highestPrice);
    }

    /** Ends the handler: the chain stops, a loaded ad not shown is kept, the rest is let go. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (chain == null) {
            return;
        }
        // The winner is captured before cancelChain so it can still be taken out afterwards.
        AdLoader ready = chain.isReady() ? ((CascadeChain) chain).readyLoader : null;
        chain.cancelChain();
        if (ready != null) {
            // Taken out of the chain and unlinked before AdLoaderFactory.keep, so the kept loader
            // no longer points at this chain when releaseHead runs.
            chain.removeLoader(ready, true);
            ready.chain = null;
            AdLoaderFactory.keep(this, ready);
        }
        chain.releaseHead(true);
    }

    public boolean canLoad() {
        return !destroyed && !AdSwitch.isAdDisabled();
    }

    public ShowCounter getShowCounter(String placementId) {
        // The first call for a placement creates and stores a counter; later calls return that
        // same instance.
        ShowCounter counter = showCounters.get(placementId);
        if (counter == null) {
            counter = new ShowCounter();
            showCounters.put(placementId, counter);
        }
        return counter;
    }

    public static BidCache getBidCache(XYAdHandler handler) {
        return handler.bidCache;
    }

    public String getAdId() {
        return adId;
    }

    public String getLogTag() {
        return "XYAdHandler[" + positionId + "]";
    }

    public LoadReporter getLoadReporter() {
        return loadReporter;
    }

    public String getPositionId() {
        return positionId;
    }

    public AdSlotInfo getSlotInfo() {
        return slotInfo;
    }

    public String getSceneId() {
        return slotConfig.sceneId;
    }

    public String getSharedKey() {
        return slotConfig.sharedKey;
    }

    /**
     * Cache and fallback keys are the position id itself, so handlers for the same position share
     * them.
     */
    public String getCacheKey() {
        return positionId;
    }

    public String getFallbackId() {
        return positionId;
    }

    public String getSourceKey() {
        return slotConfig.sourceKey;
    }
}
