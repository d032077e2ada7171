/*
 * Checks the app's start-up steps in a single test, in an order that matters, against a StubServer
 * that answers every config request with interval 5. The test waits for the start's own config
 * request and then forces a second by ageing the stored check time. After that it reads the kept
 * config back, checks routing and push delivery, and advances 3 s for the delayed SDK start.
 * Finally it opens EntryActivity. ConfigDataHolder.config, AdConfigFlags.params and the server are
 * static and carry over from step to step, so moving a step changes what the later assertions see.
 */
package com.lorvaria.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import appserver.StubServer;
import unnamed.AdConfigFlags;
import unnamed.AppEventBus;
import unnamed.AppPrefs;
import unnamed.ConfigDataHolder;
import unnamed.CoreModule;
import unnamed.EntryActivity;
import unnamed.EventTracker;
import unnamed.ModuleInitializer;
import unnamed.Prefs;
import unnamed.PushService;
import unnamed.SdkParams;
import unnamed.ServerAnswer;
import unnamed.ServerConfig;
import unnamed.ServiceRouter;
import unnamed.ToolLaunchServiceImpl;

@RunWith(RobolectricTestRunner.class)
public class CommonAppTest {

    /**
     * Static so the class-level hooks and the single test share one server.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ServerAnswer.serve(Map.of("/", StubServer.Reply.json(200, "{\"interval\":5}")));
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        System.clearProperty(ServerConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void startRunsTheStartUpStepsAndTheEntryPageShowsTheApp() {
        // checkUpdateInterval: the config is asked for and kept; again only after 12 hours
        ServerAnswer.idleUntil(() -> ConfigDataHolder.config.getIntValue("interval") == 5);
        // Exactly one request so far: the check the start made by itself.
        assertEquals(1, server.received().size());
        // This check falls within 12 hours of the first, so it must send nothing; the final count
        // of 2 confirms it.
        new ModuleInitializer().checkUpdateInterval();
        // Moves the stored time back by 43,200,001 ms, one millisecond more than 12 hours
        // (43,200,000 ms), so the next check counts as due.
        Prefs.mmkv.encode("", Prefs.getLong("", 0) - 43_200_001L);
        new ModuleInitializer().checkUpdateInterval();
        // Waits for the due check's request to reach the server rather than assuming it has
        // already been sent.
        ServerAnswer.idleUntil(() -> server.received().size() == 2);
        // refresh: the kept config is read back
        ConfigDataHolder.config = new JSONObject();
        new ModuleInitializer().refresh();
        assertEquals(5, ConfigDataHolder.config.getIntValue("interval"));

        // initCoreModule: the launch service is routed; registerPush: push updates reach the push service
        assertTrue(ServiceRouter.getInstance().getService(CoreModule.LAUNCH_SERVICE_PATH) instanceof ToolLaunchServiceImpl);
        // The event is delivered on the main looper, hence the idle before lastUpdate is read.
        AppEventBus.post(PushService.UPDATE_EVENT, "token-1");
        ShadowLooper.idleMainLooper();
        assertEquals("token-1", PushService.lastUpdate);

        // initDelayed: the ad SDK is started 3 s after the start; then states reach StateHandlers
        SdkParams before = AdConfigFlags.params;
        // Three seconds of virtual time is enough for the delayed SDK start, and no more than that
        // is needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotSame(before, AdConfigFlags.params);
        assertEquals("Cleaner", AdConfigFlags.params.appName);
        // State 3 is posted on the bus and, after an idle, must show in EventTracker's log as
        // "app_state [3]".
        AppEventBus.post(AppEventBus.EVENT_KEY, 3);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag(EventTracker.TAG).stream().anyMatch(log -> log.msg.equals("app_state [3]")));

        // the daily state was reset: the day's mark is kept
        assertTrue(AppPrefs.INSTANCE.getConfigTable().getLong("kfoatid_dkcvdffalsldf", 0L) > 0);

        // setup() takes the entry page to resumed so its content frame is populated.
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        ViewGroup content = entry.findViewById(android.R.id.content);
        // The entry page shows the same app name that the delayed start wrote into
        // AdConfigFlags.params.
        assertEquals("Cleaner", ((TextView) content.getChildAt(0)).getText().toString());
        // the check within 12 hours sent nothing
        assertEquals(2, server.received().size());
    }
}
