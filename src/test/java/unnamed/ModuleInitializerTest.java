/*
 * Exercises ModuleInitializer through AppInitService against a local StubServer: device-info
 * reporting, config, user-state, event and review-status requests, and the SDK's direct and
 * deferred start. In the request tests, a ServerAnswer blocks in await until its reply or error
 * arrives. The test then checks the HTTP method and body that the server recorded. The SDK test
 * idles the main looper by hand so that deferred start work runs, then reads the tracked events
 * from the log. The base URL property and the static LaunchState flag are global, so both are
 * cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.noah.tool.launch.ReviewStatusCallback;
import com.telravik.tool.router.service.ILaunchModuleService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import appserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ModuleInitializerTest {

    private final AppInitService initializer = new ModuleInitializer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        System.clearProperty(ServerConfig.BASE_URL_PROPERTY);
        // Without this reset, a test that started the SDK would make the next test's initSdk see
        // it as already initialized.
        LaunchState.initialized = false;
    }

    @Test
    public void reportDeviceInfoPostsItsParamsAndAnswersReachTheAdapterCallback() throws Exception {
        try (StubServer server = ServerAnswer.serve(Map.of("/", StubServer.Reply.json(200, "{\"ok\":1}")))) {
            initializer.reportDeviceInfo(app);
            // The report is sent asynchronously, so the test waits until the server has recorded
            // it before reading the method and body.
            ServerAnswer.idleUntil(() -> server.received().size() == 1);
            assertEquals("POST", server.received().get(0).method);
            // the eight params' names are hidden (""): the last value stays under ""
            assertEquals("{\"\":{\"\":\"\"}}", server.received().get(0).body);

            // A one-element array acts as a counter that the lambda can increment.
            int[] calls = {0};
            // The adapter wraps a plain callback around the shared NetworkClient, and the test
            // counts how often that callback runs.
            ResponseCallbackAdapter adapter = new ResponseCallbackAdapter(NetworkClient.getInstance(), () -> calls[0]++);
            ErrorLogger.newRequest(ErrorLogger.resolve("")).send(adapter);
            ServerAnswer.idleUntil(() -> calls[0] == 1);
            // Closing the server makes the next request fail. The count reaching 2 shows that the
            // adapter's callback runs on an error as well as on a reply.
            server.close();
            ErrorLogger.newRequest(ErrorLogger.resolve("")).send(adapter);
            ServerAnswer.idleUntil(() -> calls[0] == 2);
        }
    }

    @Test
    public void configUserStateEventAndReviewStatusReachTheirResponses() throws Exception {
        try (StubServer server = ServerAnswer.serve(Map.of("/", StubServer.Reply.json(200, "{\"interval\":5}")))) {
            ServerAnswer config = new ServerAnswer();
            initializer.fetchConfig(config);
            // The JSON reply body is parsed into a fastjson JSONObject and handed on as the
            // answer's data, so interval 5 can be read back.
            assertEquals(5, ((JSONObject) config.await().data).getIntValue("interval"));
            // Config is fetched with GET, while the reports below are sent with POST.
            assertEquals("GET", server.received().get(0).method);

            // the event's JSON can't be encrypted (hidden cipher name): its param is left out
            ServerAnswer event = new ServerAnswer();
            initializer.reportEvent(app, true, "clean", false, event);
            // await returns only after the answer arrives, so by then the server has recorded the
            // event request that the next lines check.
            event.await();
            assertEquals("POST", server.received().get(1).method);
            assertEquals("{\"\":{}}", server.received().get(1).body);

            // the hidden route path ("") finds no service: nothing is asked
            ServerAnswer review = new ServerAnswer();
            initializer.requestReviewStatus(app, review);
            ShadowLooper.idleMainLooper();
            assertFalse(review.done);
            // Two requests so far (config and event) confirm that the review-status call sent
            // nothing.
            assertEquals(2, server.received().size());
            // the launch module service under its route path (routed at the app's start) hands its answer on
            ILaunchModuleService service = (ILaunchModuleService) ServiceRouter.getInstance().getService(CoreModule.LAUNCH_SERVICE_PATH);
            // ReviewStatusCallback wraps the ServerAnswer, and the server's interval reply is
            // passed through as the review answer's data.
            service.fetchReviewStatus(new ReviewStatusCallback(review));
            assertEquals(5, ((JSONObject) review.await().data).getIntValue("interval"));

            // With the reply switched to 500, an HTTP error reaches the answer with its status as
            // the text code and the raw body as the message.
            server.reply("/", StubServer.Reply.json(500, "{\"msg\":\"down\"}"));
            ServerAnswer userState = new ServerAnswer();
            initializer.fetchUserState(userState);
            assertEquals("500", userState.await().code);
            assertEquals("{\"msg\":\"down\"}", userState.message);

            server.close();
            ServerAnswer unreachable = new ServerAnswer();
            initializer.fetchConfig(unreachable);
            // A closed server gives a connection failure, reported under the code
            // NoConnectionError instead of a status number.
            assertEquals("NoConnectionError", unreachable.await().code);
            ServerAnswer noStatus = new ServerAnswer();
            service.fetchReviewStatus(new ReviewStatusCallback(noStatus));
            // When the fetch fails, the launch service reports its own NO_STATUS code to the
            // callback instead of the transport error.
            assertEquals(ReviewStatusCallback.NO_STATUS, noStatus.await().code);
        }
    }

    @Test
    public void initSdkStartsTheSdkOrPreStartsItWithACopyAndHandsOnStates() {
        // With true, initSdk starts the SDK at once. AdConfigFlags.params then holds the app name,
        // entry activity and version code with no exception handler, and DefaultHook becomes the
        // plugin hook.
        initializer.initSdk(app, true);
        SdkParams started = AdConfigFlags.params;
        assertTrue(LaunchState.isInitialized());
        assertEquals("Cleaner", started.appName);
        assertSame(EntryActivity.class, started.launchActivityClass);
        assertEquals(102, started.appVersionCode);
        assertNull(started.exceptionHandler);
        assertSame(DefaultHook.INSTANCE, PluginHooks.hook);

        // Clearing the flag lets the second call take the pre-start path, as if the SDK had never
        // been started.
        LaunchState.initialized = false;
        // With false, initSdk builds a separate params object carrying DefaultExceptionHandler and
        // leaves LaunchState uninitialized until the deferred start runs.
        initializer.initSdk(app, false);
        SdkParams preStarted = AdConfigFlags.params;
        assertNotSame(started, preStarted);
        assertEquals("Cleaner", preStarted.appName);
        assertEquals(102, preStarted.appVersionCode);
        assertSame(DefaultExceptionHandler.INSTANCE, preStarted.exceptionHandler);
        assertFalse(LaunchState.isInitialized());
        // the late initializer starts it with the pre-start params once the start work is done
        ShadowLooper.idleMainLooper();
        assertTrue(LaunchState.isInitialized());
        // The deferred start uses the very pre-start object, not a rebuilt one.
        assertSame(preStarted, AdConfigFlags.params);

        // A value posted on the bus under EVENT_KEY is tracked as app_state with that value once
        // the looper delivers it.
        AppEventBus.post(AppEventBus.EVENT_KEY, 7);
        ShadowLooper.idleMainLooper();
        // The messages logged under the tracker's tag are collected, and the list's text is used
        // as the failure message so that a mismatch shows what was actually logged.
        List<String> events = ShadowLog.getLogsForTag(EventTracker.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
        // containsAll ignores order and extra entries, so only the presence of both start events
        // and the bus event is required.
        assertTrue(events.toString(), events.containsAll(List.of("sdk_init []", "sdk_pre_init []", "app_state [7]")));
    }
}
