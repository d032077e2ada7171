/*
 * Drives RewardAdLoader through loading from a StubServer, showing RewardVideoActivity, and its
 * eventCallback. load reports a missing slot or no network at once and delivers server answers
 * later. show starts the page only with a parsed response and a network, and it registers the
 * callback under the loader's key. The callback forwards page events to the listener, logs some of
 * them through EventTracker, and removes itself from the registry on the first close.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;

import com.cyridor.yun.meteor.page.RewardVideoActivity;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import appserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BaseAdLoaderTest {
    /**
     * One ad JSON serves both as the server's reply and as the input to
     * AdDataHelper.parseAdResponse.
     */
    static final String AD = "{\"adInfo\":{\"adId\":\"ad-1\",\"adTitle\":\"Cleaner Pro\",\"price\":1.5},"
            + "\"video\":{\"url\":\"http://127.0.0.1/ad.mp4\"},\"buttonText\":\"Install\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Holds the network that was active first, so going back online restores that same network.
     */
    private NetworkInfo network;


    @After
    public void tearDown() {
        if (server != null) {
            server.close();
        }
        // Clearing the base URL property keeps later tests from reaching the stub server after it
        // is closed.
        System.clearProperty(ServerConfig.BASE_URL_PROPERTY);
    }

    /** A load listener that keeps what it was told. */
    static class LoadRecorder implements AdLoadListener<AdResponse> {
        AdResponse ad;
        int failure;

        @Override public void onLoad(AdResponse ad) { this.ad = ad; }
        @Override public void onFail(int code, String message) { failure = code; }
    }

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        if (network == null) {
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /**
     * Up to 500 rounds of 20 ms, about ten seconds. Each round runs posted main-thread work so
     * callbacks from the load can land.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void loadPostsToTheServerAndHandsOnItsAnswer() throws Exception {
        server = ServerAnswer.serve(Collections.singletonMap("/", StubServer.Reply.json(200, AD)));
        AdStatisticsBean bean = new AdStatisticsBean();
        bean.appId = "app-1";
        LoadRecorder noSlot = new LoadRecorder();
        // A bean without a slot id and a null bean both fail with 2101. The recorder only keeps
        // the last code.
        new RewardAdLoader().load(app, bean, noSlot);
        new RewardAdLoader().load(app, null, noSlot);
        assertEquals(2101, noSlot.failure);

        bean.slotId = "slot-7";
        setOnline(false);
        LoadRecorder offline = new LoadRecorder();
        // No network fails with 2000 before load returns, so no waiting is needed.
        new RewardAdLoader().load(app, bean, offline);
        assertEquals(2000, offline.failure);
        setOnline(true);

        RewardAdLoader loader = new RewardAdLoader();
        LoadRecorder loaded = new LoadRecorder();
        loader.load(app, bean, loaded);
        // A successful answer arrives asynchronously, so the check waits for the ad.
        await(() -> loaded.ad != null);
        assertEquals("ad-1", loaded.ad.getAdInfo().getAdId());
        assertEquals("http://127.0.0.1/ad.mp4", loaded.ad.getVideo().getUrl());
        // The loader keeps the response it delivered and copies the ad's price of 1.5 and the slot
        // id into its stats.
        assertSame(loaded.ad, loader.adResponse);
        assertEquals(1.5, loader.stats.getPriceInfo().price, 0);
        assertEquals("slot-7", loader.stats.getSlotId());
        StubServer.Received request = server.received().get(0);
        assertEquals("POST", request.method);
        // the body's keys are hidden (""), so only the last value put, the client info, is left
        assertTrue(request.body, request.body.contains(app.getPackageName()));

        // After the stub switches to a 500 reply, the failure code reported is that HTTP status
        // and no ad is delivered.
        server.reply("/", StubServer.Reply.json(500, "{}"));
        LoadRecorder failed = new LoadRecorder();
        new RewardAdLoader().load(app, bean, failed);
        await(() -> failed.failure != 0);
        assertEquals(500, failed.failure);
        assertNull(failed.ad);
    }

    @Test
    public void showChecksTheLoaderThenStartsThePageWithItsCallbackRegistered() throws Exception {
        RewardAdLoader loader = new RewardAdLoader();
        RecordingAdListener listener = new RecordingAdListener();
        loader.listener = listener;
        loader.stats.scene = "home";
        loader.stats.slotId = "slot-7";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no activity, and with an activity but no loaded response, show reports 2001 both
        // times.
        loader.show(null);
        loader.show(activity);
        assertEquals(Collections.nCopies(2, "failed 2001"), listener.calls);

        loader.adResponse = AdDataHelper.parseAdResponse(new JSONObject(AD), true);
        setOnline(false);
        // A loaded response without a network reports 2000 instead of starting the page.
        loader.show(activity);
        assertEquals("failed 2000", listener.calls.get(2));
        setOnline(true);

        loader.show(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), started.getComponent().getClassName());
        // the extras' names are hidden (""): the last one put, the ad's raw JSON, is what the page gets
        assertEquals(loader.adResponse.rawData.toString(), started.getStringExtra(""));
        // The registry key is the scene followed by the slot id: "home" and "slot-7" give
        // "homeslot-7".
        assertSame(loader.eventCallback, AdCallbackRegistry.getInstance().getListener(loader.buildKey()));
        assertEquals("homeslot-7", loader.buildKey());

        // Showing the same loader again reports 2003 and starts no page.
        loader.show(activity);
        assertEquals("failed 2003", listener.calls.get(3));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eventCallbackTracksPageEventsClosesOnceAndForwardsTheRest() {
        RewardAdLoader loader = new RewardAdLoader();
        RecordingAdListener listener = new RecordingAdListener();
        loader.listener = listener;
        // The callback is registered by hand so its removal on close can be seen.
        AdCallbackRegistry.getInstance().callbacks.put(loader.buildKey(), loader.eventCallback);
        AdEventCallback callback = loader.eventCallback;
        ShadowLog.clear();
        // Of these five event codes, four are logged under the tracker's tag and none reach the
        // listener.
        for (int event : new int[] {1000, 1001, 1010, 1030, 1234}) {
            callback.onEvent(event, new Bundle());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ShadowLog.getLogsForTag(EventTracker.TAG).size());
        assertTrue(listener.calls.isEmpty());

        callback.onShown();
        callback.onImpression();
        callback.onVideoStart();
        callback.onAdClicked();
        callback.onReward(true, new Bundle());
        callback.onVideoComplete();
        callback.onSkipped();
        callback.onFailure(7, "stalled");
        // Closing twice forwards "closed" once, and the first close removes the callback from the
        // registry.
        callback.onAdClosed();
        callback.onAdClosed();
        assertEquals(java.util.Arrays.asList("shown", "impression", "video start", "clicked", "reward true",
                "video complete", "skipped", "failure 7", "closed"), listener.calls);
        assertNull(AdCallbackRegistry.getInstance().getListener(loader.buildKey()));
        shadowOf(Looper.getMainLooper()).idle();
        // shown, reward and close are tracked too
        assertEquals(7, ShadowLog.getLogsForTag(EventTracker.TAG).size());

        // With no listener the callbacks still run. These two calls add one tracker log between
        // them.
        loader.listener = null;
        callback.onReward(true, new Bundle());
        callback.onAdFailed(2002, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, ShadowLog.getLogsForTag(EventTracker.TAG).size());
    }
}
