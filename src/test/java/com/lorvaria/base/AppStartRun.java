/*
 * Runs the app start once under Robolectric against a local StubServer and prints what each
 * start-up step left behind, asserting nothing. startServer serves one JSON reply at "/" before
 * the run. start then waits for that config to be kept and advances the main looper 3 s so the
 * delayed SDK step can run. Only after that does it build EntryActivity and dump the requests
 * received, the kept config, the routed service, the SDK flags, the log and the launcher text.
 * stopServer closes the server and clears the base URL property.
 */
package com.lorvaria.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import appserver.StubServer;
import unnamed.AdConfigFlags;
import unnamed.ConfigDataHolder;
import unnamed.CoreModule;
import unnamed.EntryActivity;
import unnamed.LaunchState;
import unnamed.ServerAnswer;
import unnamed.ServerConfig;
import unnamed.ServiceRouter;

/**
 * Starts the app under Robolectric, with the server stand-in on 127.0.0.1 and the app's server
 * setting pointed at it, opens the launcher page, and prints what the start did. Not a test of
 * the suite: run it with {@code mvn -q test -Dtest=AppStartRun}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRun {

    /**
     * Static so the class-level start and stop hooks share one server.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // The reply carries interval 5, the same config CommonAppTest expects, so the printout can
        // be compared with that test.
        server = ServerAnswer.serve(Map.of("/", StubServer.Reply.json(200, "{\"interval\":5}")));
        System.out.println("server stand-in at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        // Clearing the property keeps a later test class in the same JVM from being pointed at
        // this closed server.
        System.clearProperty(ServerConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void start() {
        // Without this wait the prints could show an empty config, because the config request is
        // answered through the server rather than inline.
        ServerAnswer.idleUntil(() -> !ConfigDataHolder.config.isEmpty());
        // Three seconds of virtual main-looper time is what the delayed SDK start needs before its
        // flags are printed below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // setup() drives the activity to resumed, so its content view is built before it is read.
        ViewGroup content = Robolectric.buildActivity(EntryActivity.class).setup().get().findViewById(android.R.id.content);

        for (StubServer.Received request : server.received()) {
            System.out.println("server received: " + request.method + " " + request.path + " " + request.body);
        }
        System.out.println("config kept (checkUpdateInterval): " + ConfigDataHolder.config);
        System.out.println("routed (initCoreModule): " + ServiceRouter.getInstance().getService(CoreModule.LAUNCH_SERVICE_PATH));
        System.out.println("ad SDK started (initDelayed, 3 s): " + LaunchState.isInitialized()
                + ", app " + AdConfigFlags.params.appName + ", launch page " + AdConfigFlags.params.launchActivityClass.getName());
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            System.out.println("log " + log.tag + ": " + log.msg);
        }
        // Casts the content frame's first child to TextView; another layout there would throw
        // ClassCastException.
        System.out.println("launcher page shows: " + ((TextView) content.getChildAt(0)).getText());
    }
}
