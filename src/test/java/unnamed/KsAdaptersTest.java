/*
 * Robolectric tests for the Kuaishou interstitial, full-screen video and reward video adapters.
 * Each loads a placement registered with KsAdSDK.addPlacement and reports to a shared listener
 * that records event names and calling threads. Loads are asynchronous and awaited with waitFor.
 * Unregistered placements take the failure path, which sets loadFailed and an error message naming
 * the placement. The AdSlotConfig sound mode reaches the play config used at show time: mode 1
 * turns video sound off and mode 0 leaves it on.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.MediationTestSupport.item;
import static unnamed.MediationTestSupport.params;
import static unnamed.MediationTestSupport.waitFor;

import android.app.Activity;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kuaishou adapters: interstitial, full-screen video and reward video load. */
@RunWith(RobolectricTestRunner.class)
public class KsAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MediationTestSupport.Events events = new MediationTestSupport.Events();

    /**
     * Slot config carrying only the given sound mode.
     */
    private static AdSlotConfig sound(int mode) {
        AdSlotConfig config = new AdSlotConfig();
        config.soundMode = mode;
        return config;
    }

    /**
     * Non-bidding Kuaishou item with price 1 for the given ad type and placement.
     */
    private static PositionConfigBean.PositionConfigItem ks(AdSourceType type, String placement) {
        return item("ks", type, placement, 1, false);
    }

    @Test
    public void interstitialLoadsOffTheMainThreadShowsAndFailsWithItsErrorText() {
        KsAdSDK.addPlacement(4001);
        InterstitialAdWrapper wrapper = new InterstitialAdWrapper(activity, params(null),
                ks(AdSourceType.INTERACTION, "4001"), events.listener, sound(1), "p");
        // A show before any load must emit nothing, as the recorded events begin with onAdLoaded.
        wrapper.showAd(activity);
        wrapper.loadAd();
        waitFor(() -> events.names.contains("onAdLoaded"));
        // The load callback must arrive on a thread other than the main one.
        assertNotSame(Looper.getMainLooper().getThread(), events.threads.get(0));
        assertSame(wrapper.interstitialAd.getMediaExtraInfo(), wrapper.mediaExtraInfo);
        // A null activity leaves the play config unset and emits no events; only the show with a
        // real activity builds the config.
        wrapper.showAd(null);
        assertNull(wrapper.interstitialAd.getPlayConfig());
        wrapper.showAd(activity);
        assertFalse(wrapper.interstitialAd.getPlayConfig().isVideoSoundEnable());
        assertEquals(asList("onAdLoaded", "onAdShown", "onAdClicked", "onSkippedVideo", "onAdClosed"), events.names);

        InterstitialAdWrapper unknown = new InterstitialAdWrapper(activity, params(null),
                ks(AdSourceType.INTERACTION, "4002"), events.listener, sound(0), "p");
        // Seeded from the loaded ad so the failure path can be seen clearing it.
        unknown.mediaExtraInfo = wrapper.mediaExtraInfo;
        unknown.loadAd();
        waitFor(() -> unknown.loadFailed);
        assertNull(unknown.mediaExtraInfo);
        // The failure text must start with the SDK's error code and name the unregistered
        // placement.
        assertTrue(unknown.errorMessage.startsWith("40003") && unknown.errorMessage.contains("4002"));
    }

    /**
     * Clears the shared events before each load so the assertions see only this wrapper's calls.
     */
    private FullScreenVideoAdWrapper fullScreen(int soundMode) {
        FullScreenVideoAdWrapper wrapper = new FullScreenVideoAdWrapper(activity, params(null),
                ks(AdSourceType.FULL_VIDEO, "5001"), events.listener, sound(soundMode), "p");
        events.names.clear();
        wrapper.loadAd();
        waitFor(() -> events.names.contains("onAdLoaded"));
        wrapper.showAd(activity);
        return wrapper;
    }

    @Test
    public void fullScreenVideoShowsAnEnabledAdWithItsSoundMode() {
        KsAdSDK.addPlacement(5001);
        FullScreenVideoAdWrapper sdkSound = fullScreen(0);
        assertTrue(sdkSound.fullScreenVideoAd.getPlayConfig().isVideoSoundEnable());
        assertEquals(asList("onAdLoaded", "onVideoStarted", "onAdClicked", "onSkippedVideo", "onVideoFinished",
                "onPageDismissed", "onAdClosed"), events.names);
        // A second show of the same ad adds no events, so the count stays at seven.
        sdkSound.showAd(activity);
        assertEquals(7, events.names.size());
        assertFalse(fullScreen(1).fullScreenVideoAd.getPlayConfig().isVideoSoundEnable());
    }

    @Test
    public void rewardVideoLoaderHandsTheManagersAnswerToTheCallback() {
        KsAdSDK.addPlacement(6001);
        RewardVideoRequest filled = new RewardVideoRequest(activity, params(null), ks(AdSourceType.REWARD_VIDEO, "6001"),
                events.listener, sound(0), "p");
        // Running the loader directly on the test thread delivers the answer at once, so no wait
        // is needed.
        new RewardVideoLoader(filled).run();
        assertEquals(asList("onAdLoaded"), events.names);
        assertNotNull(filled.rewardVideoAd);

        RewardVideoRequest unknown = new RewardVideoRequest(activity, params(null), ks(AdSourceType.REWARD_VIDEO, "6002"),
                events.listener, sound(0), "p");
        // An unregistered placement fails asynchronously and leaves rewardVideoAd null.
        unknown.loadAd();
        waitFor(() -> unknown.loadFailed);
        assertNull(unknown.rewardVideoAd);
        assertTrue(unknown.errorMessage.contains("6002"));
    }
}
