/*
 * Exercises CascadeChain, a doubly linked list of AdLoaders for one placement. The tests cover
 * list edits, cutting a loop, readiness, bid processing handed to a following chain, adopting a
 * loader kept in the position cache, and picking from the shared and default caches. chain()
 * builds an XYAdHandler and a CascadeChain for a position id and chain type. loader() builds an
 * InterstitialAdWrapper for a source key and ecpm. The tests read and set the loaders' prev, next,
 * indexInChain, chain and state flags directly, so these fields must stay consistent with the
 * chain's head and tail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.MediationTestSupport.item;
import static unnamed.MediationTestSupport.logged;
import static unnamed.MediationTestSupport.params;

import android.app.Activity;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderChainTest {

    /**
     * An instance field, so each test gets a fresh resumed Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private CascadeChain chain(String positionId, int chainType, AdSlotConfig config) {
        // The listener is an empty AdListenerBase subclass; no callback is checked here.
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest(positionId), config, new AdListenerBase() { });
        return new CascadeChain(AdChainParams.builder().adHandler(handler).placementId(positionId).chainType(chainType)
                .groupId("group").config(config).context(activity).build());
    }

    private AdLoader loader(String source, double ecpm) {
        // Each loader is an interaction item with code "1" and the given ecpm.
        return new InterstitialAdWrapper(activity, params(null), item(source, AdSourceType.INTERACTION, "1", ecpm, false),
                new AdLoader.ListenerWrapper(null), new AdSlotConfig(), "position");
    }

    @Test
    public void listOperationsKeepOrderIndexAndLinks() {
        CascadeChain chain = chain("p-list", 1, new AdSlotConfig());
        AdLoader a = loader("a", 1), b = loader("b", 1), c = loader("c", 1), d = loader("d", 1);
        // Append b, append c, prepend a, append d gives a b c d, so d sits at index 3 and c at
        // index 2.
        chain.appendLoader(b);
        chain.appendLoader(c);
        chain.prependLoader(a);
        chain.appendLoader(d);
        assertEquals(3, d.indexInChain);
        assertEquals(2, chain.indexOfLoader(c));

        // Removing the middle loader c links its neighbours b and d to each other.
        chain.removeLoader(c, false);
        assertSame(d, b.next);
        assertSame(b, d.prev);
        chain.removeLoader(d, false);
        assertSame(b, chain.tail);
        assertNull(b.next);
        // Removing head a makes b the head with a null prev.
        chain.removeLoader(a, false);
        assertSame(b, chain.head);
        assertNull(b.prev);
        chain.removeLoader(b, false);
        assertTrue(chain.isChainEmpty());
        // Re-appending c to an empty chain must clear the prev link it held before it was removed.
        chain.appendLoader(c);
        assertSame(c, chain.head);
        assertNull(c.prev);
    }

    @Test
    public void aLoopIsCutAndReportedAndReadinessFollowsTheFlags() {
        CascadeChain chain = chain("p-loop", 1, new AdSlotConfig());
        AdLoader a = loader("a", 1), b = loader("b", 1), c = loader("c", 1);
        chain.appendLoader(a);
        chain.appendLoader(b);
        chain.appendLoader(c);
        // Points c back to a, forming the loop a → b → c → a.
        c.next = a;
        // validateChain cuts the loop at c, still returns true and reports ad_sdk_fault.
        assertTrue(chain.validateChain());
        assertNull(c.next);
        assertTrue(logged("EventTracker", "ad_sdk_fault"));

        // c is reachable only when every loader before it has finished and any failure among them
        // is skippable. a finished and failed gives false; making the failure skippable and
        // finishing b gives true.
        assertFalse(chain.allLoadersReady());
        assertFalse(chain.isReachable(c));
        a.loadFinished = true;
        a.loadFailed = true;
        assertFalse(chain.isReachable(c));
        a.failureSkippable = true;
        b.loadFinished = true;
        assertTrue(chain.isReachable(c));
        c.loadFinished = true;
        // allLoadersReady stays false while a is still marked failed, even though the failure is
        // skippable.
        assertFalse(chain.allLoadersReady());
        a.loadFailed = false;
        assertTrue(chain.allLoadersReady());
        // One invalid loader makes validateChain return false.
        b.valid = false;
        assertFalse(chain.validateChain());
    }

    @Test
    public void processBidsMakesResultsAndHandsOnTheHighest() {
        // Both chains use chain type 0 and the same position; the first hands its results on to
        // the second.
        CascadeChain chain = chain("p-bid", 0, new AdSlotConfig());
        CascadeChain following = chain("p-bid", 0, new AdSlotConfig());
        XYAdHandler bidHandler = chain.adHandler;
        chain.nextChain = following;
        AdLoader ks = loader("ks", 10), gdt = loader("gdt", 1);
        chain.appendLoader(ks);
        chain.appendLoader(gdt);
        // Bids: "ks" 10, "baidu" 20 with no loader in the chain, and "gdt" -1.
        Map<String, Double> bids = new HashMap<>();
        bids.put("ks", 10.0);
        bids.put("baidu", 20.0);
        bids.put("gdt", -1.0);

        chain.processBids(bids, chain);

        // The result under "" carries 15.0, the mean of the two positive bids 10 and 20.
        assertEquals(15.0, chain.resultsByType.get("").priceInfo.getBidPrice(), 0);
        AdResultFactory.AdResult gdtResult = chain.resultsByType.get("gdt");
        // gdt's -1 bid is replaced by the highest bid, 20, and records "baidu" as its fallback
        // source; ks keeps its own 10 and has no fallback.
        assertEquals(20.0, gdtResult.priceInfo.getBidPrice(), 0);
        assertEquals("baidu", gdtResult.fallbackSource);
        assertNull(chain.resultsByType.get("ks").fallbackSource);
        // The following chain's best result is "baidu" at 20, and AdShowTracker holds the same
        // price.
        assertEquals("baidu", following.bestResult.sourceId);
        assertEquals(20.0, following.bestResult.highestPrice, 0);
        assertEquals(20.0, AdShowTracker.getInstance().getPrice(), 0);
        // Both chains share one results map, not copies.
        assertSame(chain.resultsByType, following.resultsByType);
        assertEquals(10.0, ks.getBidPrice(), 0);
        assertEquals(20.0, gdt.getBidPrice(), 0);
        // The bid id stored in the handler's bid cache belongs to one of the results.
        String stored = XYAdHandler.getBidCache(bidHandler).store.getBidId();
        assertTrue(chain.resultsByType.values().stream().anyMatch(result -> result.bidId.equals(stored)));
    }

    @Test
    public void aKeptLoaderReplacesTheCurrentOnlyWhenWorthMore() {
        CascadeChain chain = chain("p-attach", 1, new AdSlotConfig());
        AdLoader current = loader("ks", 5);
        chain.appendLoader(current);
        AdLoader cheaper = loader("gdt", 3);
        // The cached loader is worth 3 against the current 5, so it is not attached and the head
        // stays the current loader.
        AdLoaderFactory.positionCacheHolder.get().put("p-attach", cheaper);
        assertFalse(chain.tryAttachLoader(current));
        assertSame(current, chain.head);

        // the kept loader still stands in another chain
        CascadeChain other = chain("p-other", 1, new AdSlotConfig());
        AdLoader dearer = loader("baidu", 8), left = loader("ks", 1);
        other.appendLoader(dearer);
        other.appendLoader(left);
        AdLoaderFactory.positionCacheHolder.get().put("p-attach", dearer);
        // A cached loader worth 8 replaces the current 5: the chain is marked filled and the
        // current loader reported.
        assertTrue(chain.tryAttachLoader(current));
        assertSame(dearer, chain.head);
        assertTrue(chain.filled && current.isReported());
        // The adopted loader now points at this chain with next cleared, and its old chain closes
        // the gap so left becomes that chain's head with a null prev.
        assertSame(chain, dearer.chain);
        assertNull(dearer.next);
        assertSame(left, other.head);
        assertNull(left.prev);
    }

    @Test
    public void selectBestLoaderPicksFromTheCachesByPriority() throws Exception {
        AdSlotConfig config = new AdSlotConfig();
        // The shared key lets this chain draw on the shared cache as well.
        config.sharedKey = "shared";
        CascadeChain chain = chain("p-select", 1, config);
        // The position's config lists no items.
        AdPositionResolver.put("p-select", new JSONObject("{\"items\":[]}"));
        AdLoader shared = loader("ks", 4), kept = loader("gdt", 6), notLoaded = loader("baidu", 9);
        shared.loadFinished = true;
        kept.loadFinished = true;
        AdLoaderFactory.getSharedCache().put("shared", shared);
        AdLoaderFactory.getDefaultCache().put("p-select", kept);
        // notLoaded has the highest ecpm, 9, but has not finished loading.
        AdLoaderFactory.getDefaultCache().put("p-select", notLoaded);

        // kept (6, loaded) is chosen over notLoaded (9, not loaded) and over shared (4).
        assertSame(kept, chain.selectBestLoader(true, false));
        kept.markTaken();
        // Once kept is marked taken, the pick falls back to the shared loader.
        assertSame(shared, chain.pickLoader(true));
    }
}
