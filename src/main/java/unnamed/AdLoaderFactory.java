package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Where loaders come from: {@link #create} makes a new loader for a source of a position's
 * config; the caches (subclasses) keep loaded ads a handler did not show, for the next handler.
 */
public abstract class AdLoaderFactory {

    public static final String SOURCE_KS = "ks";
    public static final String SOURCE_GDT = "gdt";
    public static final String SOURCE_BAIDU = "baidu";
    public static final String SOURCE_METEOR = "meteor";

    public static final AtomicReference<PositionCache> positionCacheHolder = new AtomicReference<>(new PositionLoaderCache());
    private static final SharedLoaderCache SHARED = new SharedLoaderCache();
    private static final PositionLoaderCache DEFAULT = new PositionLoaderCache();
    private static final FallbackLoaderCache FALLBACK = new FallbackLoaderCache();

    private final Map<String, List<AdLoader>> kept = new HashMap<>();

    public static AdLoaderFactory getSharedCache() {
        return SHARED;
    }

    public static PositionLoaderCache getDefaultCache() {
        return DEFAULT;
    }

    public static FallbackCache getFallbackCache() {
        return FALLBACK;
    }

    /** A loader for the source, or null for a source or kind of ad this SDK has no adapter for. */
    public static AdLoader create(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem item,
                                  AdSlotConfig slotConfig, String positionId) {
        MediationAdListener listener = new AdLoader.ListenerWrapper(params.getAdHandler() == null ? null : params.getAdHandler().listener);
        String source = item.getSourceType();
        switch (item.getAdPositionType()) {
            case INTERACTION:
                return SOURCE_KS.equals(source)
                        ? new InterstitialAdWrapper(context, params, item, listener, slotConfig, positionId) : null;
            case FULL_VIDEO:
                if (SOURCE_KS.equals(source)) {
                    return new FullScreenVideoAdWrapper(context, params, item, listener, slotConfig, positionId);
                }
                return SOURCE_BAIDU.equals(source)
                        ? new FullScreenVideoAdSource(context, params, item, listener, slotConfig, positionId) : null;
            case REWARD_VIDEO:
                if (SOURCE_KS.equals(source)) {
                    return new RewardVideoRequest(context, params, item, listener, slotConfig, positionId);
                } else if (SOURCE_GDT.equals(source)) {
                    return new RewardVideoAdapter(context, params, item, listener, slotConfig, positionId);
                }
                return SOURCE_METEOR.equals(source)
                        ? new MeteorAdProvider(context, params, item, listener, slotConfig, positionId) : null;
            default:
                return null;
        }
    }

    /** Keeps the loaded ad of an ending handler in the cache its config names. */
    public static void keep(XYAdHandler handler, AdLoader loader) {
        String positionId = handler.getPositionId();
        if (!TextUtils.isEmpty(handler.getSharedKey())) {
            SHARED.put(handler.getSharedKey(), loader);
        } else if (AdPolicy.getInstance().allowsFallback(positionId, AdPositionResolver.resolve(positionId))) {
            getFallbackCache().put(handler.getFallbackId(), loader);
        } else if (handler.getSlotInfo() != null && !handler.getSlotInfo().isDefault()) {
            positionCacheHolder.get().put(handler.getCacheKey(), loader);
        } else {
            DEFAULT.put(positionId, loader);
        }
    }

    public static void removeFromCaches(AdLoader loader) {
        SHARED.remove(loader);
        DEFAULT.remove(loader);
        FALLBACK.remove(loader);
        ((AdLoaderFactory) positionCacheHolder.get()).remove(loader);
    }

    public synchronized void put(String key, AdLoader loader) {
        List<AdLoader> loaders = kept.get(key);
        if (loaders == null) {
            loaders = new ArrayList<>();
            kept.put(key, loaders);
        }
        loaders.add(loader);
    }

    synchronized void remove(AdLoader loader) {
        for (List<AdLoader> loaders : kept.values()) {
            loaders.remove(loader);
        }
    }

    /** The best kept loader under the key, other than {@code except}. */
    public AdLoader findLoader(String key, AdLoader except, boolean readyOnly, boolean remove) {
        return find(key, except, readyOnly, remove, null);
    }

    /** The kept ad a request asks for: the best ready one under its slot id. */
    public AdLoader loadFromRequest(AdRequest request) {
        return find(request.getSlotId(), request.loader, true, false, request.getAdUnitId());
    }

    /**
     * The best kept loader under the key (by {@link LoaderPriorityComparator}), other than
     * {@code except}, from {@code sourceType} when named, loaded and not shown when
     * {@code readyOnly}; {@code remove} takes it out of the cache.
     */
    protected synchronized AdLoader find(String key, AdLoader except, boolean readyOnly, boolean remove, String sourceType) {
        List<AdLoader> loaders = kept.get(key);
        if (loaders == null) {
            return null;
        }
        List<AdLoader> candidates = new ArrayList<>();
        for (AdLoader loader : loaders) {
            boolean ready = loader.loadFinished && !loader.loadFailed && !loader.shown && loader.isReady();
            if (loader != except && loader.valid && (!readyOnly || ready)
                    && (TextUtils.isEmpty(sourceType) || sourceType.equals(loader.getSourceInfo().getSourceType()))) {
                candidates.add(loader);
            }
        }
        if (candidates.isEmpty()) {
            return null;
        }
        Collections.sort(candidates, new LoaderPriorityComparator());
        AdLoader best = candidates.get(0);
        if (remove) {
            loaders.remove(best);
        }
        return best;
    }
}
