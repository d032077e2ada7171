/*
 * Keeps one ad request's loaders in a doubly linked list (head, tail, prev/next) and lets
 * subclasses supply loading, readiness and showing through the abstract methods. Loaders join with
 * appendLoader or prependLoader, leave through removeLoader, or replace the whole list through
 * setActiveLoader, and each change is traced in logBuffer. tryStart runs validateChain, which also
 * cuts cycles, before handing control to the subclass's loadNext. processBids turns per-source
 * prices into results, passes them to every loader and to the handler, and copies them along the
 * nextChain links. tryAttachLoader can swap the current loader for a higher-priced cached loader
 * or a fallback-cache loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 广告加载链基类
 */
public abstract class AdLoaderChain {
    public final String slotId;
    public String placementId;
    public final String requestId;
    public final String adId;
    public String tag;
    public final AdSlotConfig config;
    public final int priority;
    public final int chainType;
    /**
     * Link to a following chain. cancelChain and processBids walk these links, and tryStart does
     * nothing while this is set.
     */
    public AdLoaderChain nextChain;
    public final XYAdHandler adHandler;
    public String logPrefix;
    public StringBuffer logBuffer;

    @Nullable
    public StatsCallback statsCallback;
    public final Context context;
    /**
     * Set to true when tryAttachLoader installs a cached or fallback loader.
     */
    public boolean filled;
    /**
     * Set by cancelChain on this chain and on every chain reached through nextChain.
     */
    public boolean cancelled;
    public boolean started;
    public boolean ready;
    public boolean loadingInProgress;
    public boolean paused;

    /**
     * First node of the loader list. Null means the list is empty, as isChainEmpty checks.
     */
    public AdLoader head;

    /**
     * Last node of the list. appendLoader links new loaders after it, so it relies on tail being
     * set whenever head is non-null.
     */
    public AdLoader tail;

    /**
     * Bid results keyed by source type from the last processBids call. This is null when that call
     * got an empty price map. The same map object is shared with every chain after the cursor.
     */
    public Map<String, AdResultFactory.AdResult> resultsByType;


    public AdChainParams.RequestConfig requestConfig;


    public List<AdLoader> pendingLoaders;

    public long startTime;
    public boolean sessionEnabled;

    @Nullable
    public final String groupId;
    public final int slotType;

    public AdLoader pendingLoader;

    /**
     * adId is read from the handler rather than from params, so params must carry a non-null
     * handler.
     */
    public AdLoaderChain(AdChainParams params) {
        adHandler = params.getAdHandler();
        placementId = params.getPlacementId();
        chainType = params.getChainType();
        requestId = params.getRequestId();
        slotId = params.getSlotId();
        adId = adHandler.getAdId();
        statsCallback = params.getStatsCallback();
        config = params.getConfig();
        context = params.getContext();
        priority = params.getPriority();
        requestConfig = params.getRequestConfig();
        loadingInProgress = false;
        logPrefix = adHandler.getLogTag() + StringDecoder.decode("");
        pendingLoaders = new ArrayList<>();
        // The session flag is read once here and is not refreshed for the life of the chain.
        sessionEnabled = AdManager.getInstance().isSessionEnabled();
        logBuffer = new StringBuffer();

        params.getModuleList();
        params.getExtraInfo();

        this.groupId = params.getGroupId();
        this.slotType = params.getSlotType();
        paused = false;
    }


    /**
     * Builds the failure result. Flag 8, which tryLoad sets when a simulation applies, gives code
     * 605 whatever the other arguments are. Otherwise removed or pending gives 503, and anything
     * else gives -500. For example, removed=false and pending=true on an unflagged loader gives
     * 503.
     */
    public MediationAdError buildErrorResult(AdLoader loader, boolean removed, boolean pending) {
        String message;
        int errorCode;
        // The message depends on removed and flag 8, and it is chosen separately from the code.
        if (removed) {
            message = loader.hasFlag(8)
                    ? StringDecoder.decode("")
                    : StringDecoder.decode("");
        } else {
            message = StringDecoder.decode("");
        }

        if (loader.hasFlag(8)) {
            errorCode = 605;
        } else if (removed || pending) {
            errorCode = 503;
        } else {
            errorCode = -500;
        }
        return new MediationAdError(errorCode, message);
    }

    /**
     * Passes the key and loader to the handler's load reporter.
     */
    public void reportLoader(String key,AdLoader loader){
        XYAdHandler adHandler = this.adHandler;
        adHandler.getLoadReporter().report(key,loader);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns true only when a simulated source was applied to this loader. An empty ad source
     * skips applySimulation and returns false.
     */
    public boolean tryLoad(final AdLoader loader) {
        boolean useOverride = false;
        String adSourceType = loader.adInfo.getAdSource();
        // 测试模式下使用指定模拟的广告源
        if (AdConfigFlags.isTestMode() && !TextUtils.isEmpty(AdOverrides.simulatedSource)) {
            // The loader's own adInfo is overwritten, so the simulated source stays on the loader
            // after this call.
            loader.adInfo.setAdSource(AdOverrides.simulatedSource);
            adSourceType = AdOverrides.simulatedSource;

        }

        if (!TextUtils.isEmpty(adSourceType)) {
            AdLogger.debug("", "", "", "");


            if (AdOverrides.applySimulation(loader.adPositionId, adSourceType)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");


                // Flag 8 is what later makes buildErrorResult return code 605 for this loader.
                loader.addFlag(8);

                loader.setSimulated(true);
                useOverride = true;
            } else {
                AdLogger.error("", "", "");

            }
        }

        return useOverride;
    }

    public abstract void onLoaderFailed(AdLoader adLoader);
    /**
     * True only when every node from head has finished and none has failed. An empty list returns
     * true.
     */
    public boolean allLoadersReady() {
        AdLoader current = head;
        while (current != null) {
            if (!current.loadFinished) {
                return false;
            }
            if (current.loadFailed) {
                return false;
            }
            current = current.next;
        }
        return true;
    }



    /**
     * Moves the loader to the front of this list. The trace is logged even when the loader is
     * already head and the method returns early.
     */
    public void prependLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.adPositionId).
                append(StringDecoder.decode("")).append(loader.orderInChain)
                .append(StringDecoder.decode(""));


        if (loader == head) {
            return;
        }

        logBuffer.append(StringDecoder.decode(""));
        // The loader is detached first from whichever chain owns it, so it is never linked twice.
        logAndRemove(loader, false);
        if (head != null) {
            head.prev = loader;
            loader.next = head;
            // If the old head was the only node, it becomes the tail now that the loader sits in
            // front of it.
            if (head.next == null) {
                tail = head;
            }
        } else {
            // In an empty list the loader becomes both head and tail.
            loader.prev = null;
            loader.next = null;
            tail = loader;
        }
        head = loader;
        loader.setChain(this);
        // The loader is now head, so this index is 0.
        loader.indexInChain = indexOfLoader(loader);

    }


    /**
     * Checks whether every loader ahead of target has settled. It returns false at the first
     * earlier node that has not finished, or that failed without failureSkippable. The walk stops
     * and returns true at the end of the list or once a node's orderInChain exceeds target's. For
     * example, with A (finished, failed, skippable) then B (unfinished) before target, the result
     * is false at B. It expects a non-empty list unless target is head.
     */
    public boolean isReachable(AdLoader target) {
        AdLoader current = head;
        while (current != target) {
            if (!current.loadFinished) {
                return false;
            }
            if (current.loadFailed && !current.failureSkippable) {
                return false;
            }
            current = current.next;
            if (current == null || current.orderInChain > target.orderInChain) {
                break;
            }
        }
        return true;
    }
    @Nullable
    public AdLoader pickLoader(boolean flag) {
        return this.selectBestLoader(flag, false);
    }

    /**
     * Only a chain with no nextChain starts loading, and only after validateChain passes.
     */
    public void tryStart() {
        if (this.nextChain != null || !this.validateChain()) {
            return;
        }
        StringDecoder.decode("");
        this.loadNext();
    }

    public abstract void show(final Activity context,int x);
    public abstract void startLoad();
    public abstract boolean isReady();
    public abstract void onLoaderReady(AdLoader loader);

    /**
     * Returns null unless a subclass overrides it.
     */
    public ExtraConfig getExtraConfig() {
        return null;
    }

    /**
     * Turns a map from source type to price into results. It records the best price, its source
     * and the average on each result, gives each loader in a type-0 chain its result, tells the
     * handler the best result, and copies the results to cursor and the chains after it. A null
     * cursor still records each key, but every result is null.
     */
    public void processBids(Map<String, Double> resultList, AdLoaderChain cursor) {
        AdLoaderChain cr = cursor;
        String s2 = StringDecoder.decode("");
        XYAdHandler adHandler2 = adHandler;
        HashMap<String, AdResultFactory.AdResult> adResultsByType;
        AdResultFactory.AdResult highestResult;
        double i;
        double avg;

        // An empty price map skips all result building. resultsByType becomes null and the handler
        // gets a default result with price 0.
        if (resultList.size() > 0) {
            adResultsByType = new HashMap<>();
            int n2 = 0;
            double j = 0.0;
            i = 0.0;
            // The first pass ignores negative prices. It tracks the highest price i and its key
            // s2, and a later key replaces s2 only on a strictly greater price. It also sums the
            // prices in j and counts them in n2.
            for (Map.Entry<String, Double> entry : resultList.entrySet()) {
                double doubleValue = entry.getValue();
                String key = entry.getKey();
                if (doubleValue < 0.0) {
                    continue;
                }
                ++n2;
                if (i < doubleValue) {
                    s2 = key;
                    i = doubleValue;
                }
                j += doubleValue;

            }
            // For example, {a:2.0, b:4.0, c:-1.0} gives n2=2, j=6.0, avg=3.0, i=4.0 and s2=b. When
            // every price is zero or negative, avg stays 0.0.
            avg = (j > 0.0) ? (j / n2) : 0.0;
            // The average is written back into the caller's map under an extra key, so the second
            // pass also builds a result for it and the caller sees the added entry.
            resultList.put(StringDecoder.decode(""), avg);
            highestResult = null;


            for (Map.Entry<String, Double> entry : resultList.entrySet()) {
                String sourceType = entry.getKey();

                if (StringDecoder.decode("").equals(sourceType)) {
                    StringDecoder.decode("");
                }

                AdResultFactory.AdResult result;
                if(cursor != null) {
                    double adBid = entry.getValue();
                    int isNegative;
                    // 负价格使用最高价代替
                    if (adBid < 0.0) {
                        isNegative = 1;
                        adBid = i;
                    } else {
                        isNegative = 0;
                    }

                    AdLogger.debug("", "", "", "");

                    result = AdResultFactory.create(this.slotType,this.groupId,priority,adBid,sourceType);
                    // The first result becomes the best, and then the result for the
                    // highest-priced key replaces it. If that result is null, the default built
                    // after the loop is used instead.
                    if (highestResult == null || sourceType.equals(s2)) {
                        highestResult = result;
                    }

                    // When no result could be created, cursor's requestId is added to the removed
                    // set and saved. This happens only if the id is not already present, the
                    // manager is not disabled and the network is available. The check and the
                    // update are done under the AdManager lock.
                    if (result == null) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        AdManager adManager = AdManager.getInstance();
                        String removedRequestId = cursor.requestId;
                        synchronized (adManager) {
                            if (StringDecoder.decode("").equals(removedRequestId)) {
                                for (int i2 = 0; i2 < 10; i2++) {}
                            } else {
                                Set<String> removedRequestIds = AdManager.removedRequestIds;
                                if (removedRequestIds.contains(removedRequestId)) {
                                    if (67108864L > System.currentTimeMillis()) {
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                } else if (adManager.disabled.get()) {
                                    if (67108864L > System.currentTimeMillis()) {
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                } else if (!NetworkUtils.isNetworkAvailable(AdConfigFlags.getContext())) {
                                    StringDecoder.decode("");
                                    StringDecoder.decode("");
                                    StringDecoder.decode("");
                                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("code to eat roast chicken");
                                    }
                                } else {
                                    StringDecoder.decode("");
                                    StringDecoder.decode("");
                                    StringDecoder.decode("");
                                    removedRequestIds.add(removedRequestId);
                                    adManager.saveRemovedRequestIds();
                                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("code to eat roast chicken");
                                    }
                                }
                            }
                        }

                    } else {
                        // Each result carries the overall highest price and its source, as well as
                        // its own price.
                        result.highestPrice = i;
                        result.highestSource = s2;
                        if (isNegative != 0) {
                            result.fallbackSource = s2;
                        }
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        String priceLog = StringDecoder.decode("") + result.sourceId
                                + StringDecoder.decode("") + result.priceInfo.getBidPrice()
                                + StringDecoder.decode("") + result.priceInfo.getEcpm()
                                + StringDecoder.decode("") + result.priceInfo;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                        // The result's bidId is stored in the handler's bid cache when it is
                        // non-empty and differs from the cached id.
                        BidCache bidCache = XYAdHandler.getBidCache(adHandler2);
                        Objects.requireNonNull(bidCache);
                        String bidId = result.bidId;
                        if (TextUtils.isEmpty(bidId)) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        } else {
                            String cachedBidId = bidCache.store.getBidId();
                            if (TextUtils.isEmpty(cachedBidId) || !bidId.equals(cachedBidId)) {
                                bidCache.store.setBidId(bidId);
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                    }
                } else {
                    result = null;
                }
                adResultsByType.put(sourceType, result);
            }

            // Only chain type 0 pushes results down to its loaders. A loader whose source type has
            // no result gets a default built from the highest price, the average and the highest
            // source.
            if (this.chainType == 0) {
                AdLoader c = head;
                while (c != null) {
                    AdResultFactory.AdResult adResult6 = adResultsByType.get(c.getSourceInfo().getSourceType());
                    if (adResult6 == null) {
                        adResult6 = AdResultFactory.AdResult.createDefault(this.groupId, i, avg, s2);
                    }
                    c.applyBidResult(adResult6, null);
                    c = c.next;
                }
            }


        } else {
            adResultsByType = null;
            i = 0.0;
            highestResult = null;
            avg = 0.0;
        }
        // Replaced even when the map was empty, which leaves null.
        this.resultsByType = adResultsByType;

        if (highestResult == null) {
            highestResult = AdResultFactory.AdResult.createDefault(this.groupId, i, avg, s2);
        }
        XYAdHandler handler = this.adHandler;
        if (handler != null) {
            handler.onBidResult(placementId, highestResult);
        }

        // Every chain from cursor onward gets the same results map. The check comes after
        // advancing, so only chains after cursor that are CascadeChain get the best result, not
        // cursor itself.
        while (cr != null) {

            cr.resultsByType = adResultsByType;

            cr = cr.nextChain;
            if (cr instanceof CascadeChain) {
                ((CascadeChain) cr).bestResult = highestResult;
            }


        }

    }

    /**
     * Clears only head and leaves tail and the other nodes as they are. The head loader is
     * destroyed when release is true.
     */
    public void releaseHead(boolean release) {
        if (head == null) {
            return;
        }

        if (release) {
            head.destroy();
        }

        head = null;
    }


    /**
     * If this chain owns the loader, it is found by walking from head and then unlinked. Removing
     * head moves head forward. Removing tail moves tail back. A middle node has its neighbours
     * joined.
     */
    public final void removeLoader(AdLoader loader, boolean removeListener) {
        if (loader.chain == this) {
            AdLoader found = head;
            if (loader != found) {
                while (found != null && found != loader) {
                    found = found.next;
                }
                if (found == head) {
                    found = null;
                }
            }
            if (found != null) {
                if (found == head) {
                    head = found.next;
                    if (head != null) {
                        head.prev = null;
                    }
                } else if (found == tail) {
                    tail = found.prev;
                    if (tail != null) {
                        tail.next = null;
                    }
                } else {
                    if (found.prev != null) {
                        found.prev.next = found.next;
                    }
                    if (found.next != null) {
                        found.next.prev = found.prev;
                    }
                }
                // The detached node's own links are cleared so it can be linked into a list again.
                found.prev = null;
                found.next = null;
            }
            // Cuts the listener wrapper's delegate and the tracker callback so the removed loader
            // no longer forwards events through them.
            if (removeListener) {
                MediationAdListener listener = loader.listener;
                if (listener instanceof AdLoader.ListenerWrapper) {
                    ((AdLoader.ListenerWrapper) listener).delegate = null;
                }
                XYAdTracker tracker = loader.tracker;
                if (tracker != null) {
                    tracker.callback = null;
                }


            }
        } else if (loader.chain != null) {
            // A loader owned by another chain is removed by that chain.
            loader.chain.removeLoader(loader, removeListener);
        } else if (loader.prev != null || loader.next != null) {
            // A loader with links but no owning chain is only logged and stays linked.
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode(""));
        }
    }

    /**
     * Logs the loader's position and order, then removes it.
     */
    public void logAndRemove(AdLoader loader, boolean removeListener) {
        logBuffer.append(StringDecoder.decode("")).append(loader.adPositionId)
                .append(StringDecoder.decode("")).append(loader.orderInChain)
                .append(StringDecoder.decode(""));
        removeLoader(loader, removeListener);
    }


    /**
     * Returns false at the first loader whose valid flag is off. A cycle does not make it return
     * false.
     */
    public boolean validateChain() {
        AdLoader cur = head;

        Set<AdLoader> nodesSeen = new HashSet<>();
        AdLoader last = null;
        while (cur != null) {
            if (!isLoaderValid(cur)) {
                return false;
            }

            // 出现循环引用时断开链并上报
            if (nodesSeen.contains(cur)) {
                logBuffer.append(StringDecoder.decode(""));
                for (AdLoader n = head; n != null; n = n.next) {
                    logBuffer.append(n.adPositionId).append(StringDecoder.decode(""));
                    if (n == cur) {
                        break;
                    }
                }
                logBuffer.append(StringDecoder.decode(""));
                if (last != null) {
                    last.next = null;
                }
                IdGenerator.report(1, logBuffer.toString());
                break;
            }
            nodesSeen.add(cur);
            last = cur;
            cur = cur.next;
        }
        return true;
    }

    public boolean isLoaderValid(AdLoader cursor) {
        return cursor.valid;

    }


    public abstract void loadNext();


    /**
     * Adds one to the handler's show count for this placement.
     */
    public void incrementShowCount(AdLoader loader) {
        XYAdHandler adHandler = this.adHandler;
        ShowCounter adExposureInfo = adHandler.getShowCounter(this.placementId);
        int showCount = adExposureInfo.getCount();
        adExposureInfo.setCount(showCount + 1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Collects candidate loaders from the caches, sorts them with LoaderPriorityComparator and
     * returns the first. It returns null when the handler's position cannot be resolved. The
     * shared cache is consulted only when flag is true and the slot info is null or default. The
     * fallback cache is consulted only under the same slot condition and when the policy allows
     * fallback. flag2 is passed to every lookup.
     */
    @Nullable
    public AdLoader selectBestLoader(boolean flag, boolean flag2) {
        AdLoader result = null;
        XYAdHandler adHandler = this.adHandler;
        adHandler.getSceneId();
        String sharedKey = adHandler.getSharedKey();
        adHandler.getCacheKey();
        String fallbackId = adHandler.getFallbackId();
        String positionId = adHandler.positionId;
        adHandler.getSourceKey();
        AdSlotInfo slotInfo = adHandler.slotInfo;
        boolean flag3 = false;
        if (slotInfo != null && !slotInfo.isDefault()) {
            flag3 = true;
        }
        List<AdLoader> arrayList = new ArrayList<>();
        PositionConfigBean positionBean = AdPositionResolver.resolve(positionId);
        if (positionBean == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            if (!flag3 && flag) {
                arrayList.add(((SharedLoaderCache) AdLoaderFactory.getSharedCache()).findLoader(sharedKey, null, true, flag2));
            }
            arrayList.add(((PositionLoaderCache) AdLoaderFactory.positionCacheHolder.get()).findLoaderForPosition(positionBean, null, flag3, true, flag2));
            arrayList.add(AdLoaderFactory.getDefaultCache().findLoaderForPosition(positionBean, null, true, flag2));
            if (!flag3 && AdPolicy.getInstance().allowsFallback(positionId, positionBean)) {
                arrayList.add(((FallbackLoaderCache) AdLoaderFactory.getFallbackCache()).findLoader(fallbackId, null, true, flag2));
            }
            Collections.sort(arrayList, new LoaderPriorityComparator());
            result = arrayList.get(0);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        for (int i = 0; i < 10; i++) {}
        return result;
    }


    /**
     * Cancels this chain and, recursively, each chain after it. It also drops the stats callback
     * so no more stats are reported through it.
     */
    public void cancelChain() {
        this.cancelled = true;
        this.statsCallback = null;
        if (this.nextChain != null) {
            this.nextChain.cancelChain();
        }
    }

    /**
     * Same as fetchNextLoader(true).
     */
    public AdLoader pollLoader() {
        return fetchNextLoader(true);
    }



    /**
     * Makes the loader the only node by pointing head and tail at it, without unlinking the
     * earlier nodes.
     */
    public void setActiveLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(""));
        this.head = loader;
        this.tail = loader;


        // A loader from another chain, or from no chain, is detached first. head and tail are then
        // set again and this chain takes ownership.
        if (loader.chain != this) {
            logBuffer.append(StringDecoder.decode(""));
            logAndRemove(loader, true);
            this.head = loader;
            this.tail = loader;
            loader.setChain(this);
        }


    }


    public boolean isChainEmpty() {
        return this.head == null;
    }

    /**
     * Returns the zero-based position, or -1 for an empty list. A loader that is not in the list
     * gets the list's size. For example, with A, B, C an unknown loader gets 3.
     */
    public int indexOfLoader(AdLoader loader) {
        int index = 0;
        AdLoader current = head;
        if (current == null) {
            return -1;
        }
        while (current != null && current != loader) {
            current = current.next;
            ++index;
        }
        return index;
    }


    public abstract AdLoader fetchNextLoader(boolean flag);

    /**
     * Links the loader after tail without detaching it from any other chain. It then takes
     * ownership and records the loader's index by walking from head.
     */
    public void appendLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.adPositionId)
                .append(StringDecoder.decode("")).append(loader.orderInChain).append(StringDecoder.decode(""));
        if (this.head == null) {
            this.head = loader;
        } else {
            this.tail.next = loader;
            loader.prev = this.tail;
        }
        this.tail = loader;
        loader.setChain(this);
        loader.indexInChain = indexOfLoader(loader);

    }


    /**
     * Delegates to AdDataHelper.findShowLoader with this chain's requestId and handler.
     */
    public AdLoader resolveLoader(AdLoader loader, boolean xxshow) {
        AdLoader ad = AdDataHelper.findShowLoader(requestId, adHandler, loader, xxshow, false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ad;
    }

    /**
     * Tries to install a ready loader in place of current. It returns false when there is no
     * handler or the handler cannot load.
     */
    public boolean tryAttachLoader(final AdLoader current) {
        XYAdHandler adHandler = this.adHandler;
        boolean interruptAdLoadPremt = false;

        if (adHandler != null) {
            if (!adHandler.canLoad()) {
                StringDecoder.decode("");
                return false;
            }

            PositionCache positionCache = AdLoaderFactory.positionCacheHolder.get();
            String cacheKey = this.adHandler.getCacheKey();
            String positionId = this.adHandler.getPositionId();
            String sourceKey = this.adHandler.getSourceKey();
            XYAdHandler handler = this.adHandler;
            // Slot info counts only when it exists and is not the default one, and this choice
            // steers the cache lookup.
            boolean useSlotInfo = handler != null && handler.getSlotInfo() != null && !this.adHandler.getSlotInfo().isDefault();
            AdLoader bean = ((PositionLoaderCache) positionCache).findCachedLoader(cacheKey, positionId,
                    sourceKey, null, false, useSlotInfo, false);
            if (bean != null) {
                // A cached loader that belongs to this same handler is not used.
                if (bean.adHandler != this.adHandler) {
                    StringDecoder.decode("");
                    if (current != null) {
                        // 缓存广告价格更高时才替换当前广告
                        interruptAdLoadPremt = current.getEcpm() < bean.getEcpm();
                        if (!interruptAdLoadPremt) {
                            return false;
                        }
                    }

                    // The cached loader is marked taken before it is installed.
                    bean.markTaken();

                    if (interruptAdLoadPremt) {
                        StringDecoder.decode("");
                        logBuffer.append(StringDecoder.decode(""));
                        // The replaced loader leaves the list with its listeners cut, and it is
                        // reported if not already reported. Its request, fill, cost, cache, price,
                        // source and type stats are then copied into its handler's show counter
                        // stats.
                        logAndRemove(current, true);
                        if (!current.isReported()) {
                            reportLoader(adId,current);
                        }

                        XYAdHandler aAdHandler = current.adHandler;
                        if (aAdHandler != null) {
                            ShowCounter adExposureInfo = aAdHandler.getShowCounter(current.placementId);
                            AdState ad = current.getStatisticsAdBean();
                            AdState ad2 = adExposureInfo.getStats();
                            if(ad2 != null) {
                                ad2.setRequestTime(ad.getRequestTime());
                                ad2.setFillTime(ad.getFillTime());
                                ad2.setLoadCost(ad.getLoadCost());
                                ad2.setCacheStatus(ad.getCacheStatus());
                                ad2.setEcpm(ad.getEcpm());
                                ad2.setSourceName(ad.getSourceName());
                                ad2.setPlacementType(ad.getPlacementType());
                            }
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }
                    } else {
                        StringDecoder.decode("");
                    }
                    logBuffer.append(StringDecoder.decode(""));
                    // The cached loader becomes the only node and the chain counts as filled.
                    setActiveLoader(bean);
                    this.filled = true;
                    return true;
                }
                StringDecoder.decode("");
            } else {
                StringDecoder.decode("");

                boolean hasNormalChain = AdPolicy.getInstance().allowsFallback(this.adHandler.getPositionId(), AdPositionResolver.resolve(this.adHandler.getPositionId()));
                // The fallback path runs only when there is no cached loader, no current loader,
                // and the policy allows fallback for this position.
                if (current == null && hasNormalChain) {
                    StringDecoder.decode("");
                    FallbackCache fallbackCache = AdLoaderFactory.getFallbackCache();
                    String urid = this.adHandler.getFallbackId();
                    AdLoaderFactory loaderFactory = (FallbackLoaderCache) fallbackCache;
                    Objects.requireNonNull(loaderFactory);
                    // The request is keyed by the handler's fallback id and set to auto-load.
                    AdRequest.Builder bld = AdRequest.Builder.of(StringDecoder.decode("") + urid);
                    bld.setCloseable(false);
                    bld.setLoader(null);
                    bld.setAutoLoad(true);
                    bld.setDebug(true);
                    AdRequest adRequest = bld.build();


                    AdLoader bean2 = loaderFactory.loadFromRequest(adRequest);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }


                    if (bean2 != null) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        // The fallback loader is prepared for showing before it becomes the only
                        // node.
                        bean2.prepareForShow();
                        logBuffer.append(StringDecoder.decode(""));
                        setActiveLoader(bean2);
                        this.filled = true;
                        return true;
                    }
                } else if (!hasNormalChain) {
                    StringDecoder.decode("");
                    this.adHandler.getPositionId();
                    StringDecoder.decode("");
                }
            }
        }

        return false;


    }

}
