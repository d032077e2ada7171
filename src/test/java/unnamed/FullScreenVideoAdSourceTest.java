/*
 * Robolectric tests for the Baidu full-screen video ad source. One test loads a registered
 * placement, checks that the request carries the source's request id, takes the ecpm from the
 * placement when bidding, and shows the ad. The other chains three sources in a cascade and checks
 * that a load failure moves on to the next loader. Events reach the test through a shared
 * MediationTestSupport.Events listener. Placements are registered with a price and a flag; the
 * second test registers one with false, and that source must fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.MediationTestSupport.item;
import static unnamed.MediationTestSupport.params;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoAdSourceTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MediationTestSupport.Events events = new MediationTestSupport.Events();

    /**
     * Every source shares the activity, listener, slot config and position; only placement and
     * bidding vary, and the item price is 1.
     */
    private FullScreenVideoAdSource source(String placement, boolean bidding) {
        return new FullScreenVideoAdSource(activity, params(null), item("baidu", AdSourceType.FULL_VIDEO, placement, 1, bidding),
                events.listener, new AdSlotConfig(), "position");
    }

    @Test
    public void loadsWithItsParametersTakesTheBiddingEcpmAndHandsOnTheShow() {
        FullScreenVideoAd.addPlacement("bd-8001", "250", true);
        FullScreenVideoAdSource source = source("bd-8001", true);
        source.loadAd();
        // The request's extras must carry this source's own request id.
        assertEquals(source.requestId, source.fullScreenAd.getRequestParameters().getExtras().get("request_id"));
        // Bidding takes the ecpm from the placement's "250"; not bidding falls back to the item's
        // 1.
        assertEquals(250, source.getEcpm(), 0);
        source.showAd(activity);
        // Showing must replay the full ordered lifecycle through the listener.
        assertEquals(Arrays.asList("onAdLoaded", "onAdShowed", "onAdClicked", "onSkippedVideo", "onVideoFinish", "onAdClosed"), events.names);

        FullScreenVideoAdSource notBidding = source("bd-8001", false);
        notBidding.loadAd();
        assertEquals(1, notBidding.getEcpm(), 0);
    }

    @Test
    public void aFailureOrFailedDownloadMovesToTheNextLoader() {
        FullScreenVideoAd.addPlacement("bd-8002", "100", false);
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("p-baidu"), new AdSlotConfig(), new AdListenerBase() { });
        CascadeChain chain = new CascadeChain(AdChainParams.builder().adHandler(handler).placementId("p-baidu")
                .chainType(1).context(activity).build());
        // "bd-none" was never registered, and "bd-8002" was registered with its flag false.
        FullScreenVideoAdSource unknown = source("bd-none", false), failedDownload = source("bd-8002", false);
        FullScreenVideoAdSource next = source("bd-8001", false);
        chain.appendLoader(unknown);
        chain.appendLoader(failedDownload);
        chain.appendLoader(next);

        chain.startLoad();
        // The cascade's steps are run by draining the main looper before any check.
        ShadowLooper.idleMainLooper();

        // The error names the missing placement, the chain reaches the third source after two
        // failures, and nothing is shown.
        assertTrue(unknown.loadFailed && unknown.errorMessage.contains("bd-none"));
        assertTrue(failedDownload.loadFailed);
        assertTrue(next.loadStarted);
        assertFalse(events.names.contains("onAdShowed"));
    }
}
