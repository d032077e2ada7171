/*
 * Tests RewardVideoAdapter over a stubbed reward video SDK. loadAd sets volume and user options
 * according to the sound mode and user id. The flow of events from load to close is handed to a
 * recording proxy listener. Win and loss notices are sent to the SDK. An error before any load
 * marks the adapter failed. The loaded helper builds each adapter with a bidding REWARD_VIDEO item
 * at ecpm 1, the given placement, sound mode and user id, and then calls loadAd.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.MediationTestSupport.item;
import static unnamed.MediationTestSupport.logged;

import android.app.Activity;

import com.cyridor.yun.major.adcore.global.AdSourceType;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MediationTestSupport.Events events = new MediationTestSupport.Events();

    private RewardVideoAdapter loaded(String placement, int soundMode, String userId) {
        AdSlotConfig config = new AdSlotConfig();
        config.soundMode = soundMode;
        RewardVideoAdapter adapter = new RewardVideoAdapter(activity, MediationTestSupport.params(userId),
                item("gdt", AdSourceType.REWARD_VIDEO, placement, 1, true), events.listener, config, "position");
        adapter.loadAd();
        return adapter;
    }

    @Test
    public void createsTheAdByTheVolumeAndUserRules() {
        // Mode 0 with no user leaves volume unset (null), mode 2 turns it on, and mode 1 mutes it.
        assertNull(loaded("g", 0, null).rewardVideoAD.getVolumeOn());
        assertEquals(Boolean.TRUE, loaded("g", 2, "").rewardVideoAD.getVolumeOn());
        RewardVideoAD muted = loaded("g", 1, "user-1").rewardVideoAD;
        assertEquals(Boolean.FALSE, muted.getVolumeOn());
        // A non-empty user id is set on the ad and in its server-side verification options,
        // together with custom-1 from the params.
        assertEquals("user-1", muted.getUserId());
        // Mode 0 with a user id gives volume on, unlike mode 0 with no user, which leaves it
        // unset.
        assertEquals(Boolean.TRUE, loaded("g", 0, "user-2").rewardVideoAD.getVolumeOn());
        assertEquals("user-1", muted.getServerSideVerificationOptions().getUserId());
        assertEquals("custom-1", muted.getServerSideVerificationOptions().getCustomData());
    }

    @Test
    public void loadsOnceShowsOnceAndHandsOnEventsErrorsAndNotices() {
        // The SDK stub holds an ad priced 300 for this placement. Loading it fires onAdLoaded, and
        // the price becomes ecpmPrice.
        RewardVideoAD.addPlacement("g-7001", 300);
        RewardVideoAdapter adapter = loaded("g-7001", 0, null);
        adapter.rewardVideoAD.loadAD();
        assertEquals(Arrays.asList("onAdLoaded"), events.names);
        assertEquals(300, adapter.ecpmPrice);
        assertTrue(adapter.isReady());

        adapter.show(activity);
        // The second show adds no events: each show event appears exactly once in the list below.
        adapter.show(activity);
        // The show is recorded against the request id in AdShowTracker and also in the adapter's
        // own state.
        assertTrue(AdShowTracker.getInstance().isReported(adapter.requestId));
        assertTrue(adapter.adState.isReported());
        assertEquals(Arrays.asList("onAdLoaded", "onAdShown", "onAdReward", "onAdClicked", "onAdVideoComplete", "onAdClosing", "onAdClosed"), events.names);

        RewardVideoAD.removePlacement("g-7001");
        // A load error after a successful load is passed on as onAdError with its code and
        // message, yet loadFailed stays false.
        adapter.rewardVideoAD.loadAD();
        assertEquals("onAdError 5004 no ad for placement g-7001", events.names.get(events.names.size() - 1));
        assertFalse(adapter.loadFailed);

        adapter.sendWinNotice();
        // The win notice carries the loaded price of 300.
        assertEquals(Integer.valueOf(300), adapter.rewardVideoAD.getWinPrice());
        adapter.sendLossNotice("ks", 500);
        // The loss notice joins the winning price, 1 and the winner's source with commas.
        assertEquals("500,1,ks", adapter.rewardVideoAD.getLossNotice());
    }

    @Test
    public void anErrorBeforeTheLoadFailsIt() {
        // No placement is registered for g-unknown, so loadAd itself fails. The adapter stores the
        // 5004 error, logs ad_load_fail and tells the listener nothing.
        RewardVideoAdapter adapter = loaded("g-unknown", 0, null);
        assertTrue(adapter.loadFailed);
        assertTrue(adapter.errorMessage.startsWith("5004"));
        assertTrue(logged("EventTracker", "ad_load_fail"));
        assertTrue(events.names.isEmpty());
    }
}
