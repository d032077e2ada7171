/*
 * Drives ActivityAdController against a StubServer that serves a one-item ad config at
 * AdPositionResolver.CONFIG_PATH. Each test gets a fresh server. The tests cover loading on
 * construction and showing on exit, creating no handler for a finishing activity or with ads
 * disabled, and exit interception driven by the server's app config. serverConfig swaps the "/"
 * reply, forces a config check and waits until exactly that JSON is kept. tearDown resets
 * AdManager's disabled flag because that singleton outlives each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.MediationTestSupport.logged;
import static unnamed.MediationTestSupport.waitFor;

import android.app.Activity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.fastjson.JSON;
import com.kwad.sdk.api.KsAdSDK;

import appserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdControllerTest {

    /**
     * One interaction item from source "ks" with code 1001, priority 1, in a chain of type 1.
     */
    private static final String CONFIG = "{\"code\":0,\"data\":{\"chainType\":1,\"items\":"
            + "[{\"sourceType\":\"ks\",\"adPositionType\":\"INTERACTION\",\"codeId\":\"1001\",\"priority\":1}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerAnswer.serve(Collections.singletonMap(AdPositionResolver.CONFIG_PATH, StubServer.Reply.json(200, CONFIG)));
        // Registers placement 1001, the same number as the item's codeId, so the "ks" load has
        // something to return.
        KsAdSDK.addPlacement(1001);
    }

    @After
    public void tearDown() {
        server.close();
        // AdManager is a singleton, so a disabled flag left set would turn ads off for every later
        // test.
        AdManager.getInstance().disabled.set(false);
    }

    /** The app's twelve-hourly config check gets the given config from the server (its path is hidden: "/"). */
    private void serverConfig(String json) {
        server.reply("/", StubServer.Reply.json(200, json));
        // A stored time of 0 makes the twelve-hour check due now, whenever the last one ran.
        Prefs.mmkv.encode("", 0L);
        new ModuleInitializer().checkUpdateInterval();
        // Waiting for equality with this exact JSON keeps an earlier kept config from satisfying
        // the wait.
        ServerAnswer.idleUntil(() -> ConfigDataHolder.config.equals(JSON.parseObject(json)));
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void loadsOnCreateAndShowsWhenTheExitAsksForIt() {
        ActivityAdController controller = new ActivityAdController(activity());
        waitFor(() -> controller.adLoaded);
        // Takes the chain built from CONFIG; its ready loader has loaded but must not be shown
        // yet.
        CascadeChain chain = (CascadeChain) controller.adHandler.chain;
        assertFalse(chain.readyLoader.shown);

        controller.handleExit(null);

        // After the exit shows the ad, a further load is marked pending.
        assertTrue(controller.loadPending);
        assertTrue(chain.readyLoader.shown);
        assertTrue(logged("ErrorLogger", "exit ad ended"));
        // The impression event is logged later than the show, so it is awaited.
        waitFor(() -> logged("EventTracker", "ad_impression"));
    }

    @Test
    public void requestsNothingOnAFinishingActivityOrWithAdsOff() {
        Activity finishing = activity();
        finishing.finish();
        // A finishing activity gets no handler at all.
        assertNull(new ActivityAdController(finishing).adHandler);

        AdManager.getInstance().disabled.set(true);
        // Likewise with ads disabled: construction creates no handler.
        assertNull(new ActivityAdController(activity()).adHandler);
    }

    @Test
    public void exitInterceptFromTheServersConfigOffersTheWidgetOnceThenTheExitPage() {
        serverConfig("{\"exitInterceptEnabled\":true}");
        // A counter of 0 lets the first exit offer the widget.
        AppPrefs.INSTANCE.setExitAppShowWidget(0);
        ActivityAdController controller = new ActivityAdController(activity());

        // The first exit raises the counter to 1 and schedules a main-looper task, seen as a next
        // scheduled time above 0.
        RuntimeException navigation = exitFailure(controller);
        assertEquals(1, AppPrefs.INSTANCE.getExitAppShowWidget());
        assertTrue(ShadowLooper.shadowMainLooper().getNextScheduledTaskTime().toMillis() > 0);
        // ARouter is started by the app; the hidden route ("") makes the navigation throw
        assertTrue(navigation instanceof HandlerException);
        assertEquals("ARouter::Parameter is invalid!", navigation.getMessage());

        // The second exit leaves the counter at 1, so the widget is offered once only.
        exitFailure(controller);
        assertEquals(1, AppPrefs.INSTANCE.getExitAppShowWidget());

        // With only exitPageEnabled set, the exit tries to open the exit page and does not mark a
        // load as pending.
        serverConfig("{\"exitPageEnabled\":true}");
        assertTrue(exitFailure(controller) instanceof HandlerException);
        assertFalse(controller.loadPending);
    }

    /**
     * Returns the exception handleExit throws; if it returns normally, the navigation succeeded
     * and the test fails.
     */
    private static RuntimeException exitFailure(ActivityAdController controller) {
        try {
            controller.handleExit(null);
        } catch (RuntimeException e) {
            return e;
        }
        fail("the exit page was opened");
        return null;
    }
}
