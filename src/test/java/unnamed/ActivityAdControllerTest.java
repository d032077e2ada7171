package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.MediationTestSupport.logged;
import static unnamed.MediationTestSupport.waitFor;

import android.app.Activity;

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

    private static final String CONFIG = "{\"code\":0,\"data\":{\"chainType\":1,\"items\":"
            + "[{\"sourceType\":\"ks\",\"adPositionType\":\"INTERACTION\",\"codeId\":\"1001\",\"priority\":1}]}}";

    private final ConfigManager.Config config = ConfigManager.getInstance().getConfig();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(Collections.singletonMap(AdPositionResolver.CONFIG_PATH, StubServer.Reply.json(200, CONFIG)));
        System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.baseUrl());
        KsAdSDK.addPlacement(1001);
    }

    @After
    public void tearDown() {
        server.close();
        AdManager.getInstance().disabled.set(false);
        config.exitInterceptEnabled = false;
        config.exitPageEnabled = false;
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void loadsOnCreateAndShowsWhenTheExitAsksForIt() {
        ActivityAdController controller = new ActivityAdController(activity());
        waitFor(() -> controller.adLoaded);
        CascadeChain chain = (CascadeChain) controller.adHandler.chain;
        assertFalse(chain.readyLoader.shown);

        controller.handleExit(null);

        assertTrue(controller.loadPending);
        assertTrue(chain.readyLoader.shown);
        assertTrue(logged("ErrorLogger", "exit ad ended"));
        waitFor(() -> logged("EventTracker", "ad_impression"));
    }

    @Test
    public void requestsNothingOnAFinishingActivityOrWithAdsOff() {
        Activity finishing = activity();
        finishing.finish();
        assertNull(new ActivityAdController(finishing).adHandler);

        AdManager.getInstance().disabled.set(true);
        assertNull(new ActivityAdController(activity()).adHandler);
    }

    @Test
    public void exitInterceptOffersTheWidgetOnceThenTheExitPage() {
        config.exitInterceptEnabled = true;
        AppPrefs.INSTANCE.setExitAppShowWidget(0);
        ActivityAdController controller = new ActivityAdController(activity());

        RuntimeException navigation = exitFailure(controller);
        assertEquals(1, AppPrefs.INSTANCE.getExitAppShowWidget());
        assertTrue(ShadowLooper.shadowMainLooper().getNextScheduledTaskTime().toMillis() > 0);
        // the hidden ARouter path ("") makes the navigation throw
        assertTrue(navigation.getClass().getName().startsWith("com.alibaba.android.arouter"));

        exitFailure(controller);
        assertEquals(1, AppPrefs.INSTANCE.getExitAppShowWidget());

        config.exitInterceptEnabled = false;
        config.exitPageEnabled = true;
        exitFailure(controller);
        assertFalse(controller.loadPending);
    }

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
