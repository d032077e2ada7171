/*
 * Exercises several callback adapters. PermissionResultCallback finishes the permission page after
 * storing the request time. ValueChangeObserver passes Live values on. InitTask hands its settings
 * to a follow-up posted to the main thread. ExceptionReportListener logs only for enabled modules,
 * and AppLifecycleHelper tells its listeners about activity changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.telravik.tool.base.live.Live;
import com.telravik.tool.utils.permission.PermissionGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    @Test
    public void permissionResultStoresTheRequestAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        // An array so the lambda can record that the callback ran.
        boolean[] finished = {false};
        long before = System.currentTimeMillis();
        String[] camera = {Manifest.permission.CAMERA};
        PermissionGuideActivity.start(app, camera, new PermissionResultCallback(() -> finished[0] = true));
        // The page is built from the intent start recorded on the application, so it carries the
        // callback and the requested permission.
        PermissionGuideActivity activity = Robolectric.buildActivity(PermissionGuideActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList(camera), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // Request code 1 with a granted result is what makes the page store the time, run the
        // callback and finish.
        activity.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});

        // Both hidden keys are "": the request time, written last, is what the store keeps.
        assertTrue(KvStore.instance.decodeLong(Strings.decode(""), 0) >= before);
        assertTrue(finished[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveHandsEachValueToTheCallback() {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> values = new ArrayList<>();
        Live<String> live = new Live<>();
        // Each setValue made while the owner is started reaches the lambda, in the order set.
        live.observe(owner, new ValueChangeObserver(value -> values.add(value)));

        live.setValue("a");
        live.setValue("b");

        assertEquals(Arrays.asList("a", "b"), values);
    }

    @Test
    public void initTaskAppliesTheSettingsThenRunsTheFollowUpOnTheMainThread() {
        List<Map<String, String>> heard = new ArrayList<>();
        new InitTask(new InitData(Collections.singletonMap("channel", "store"), heard::add),
                RuntimeEnvironment.getApplication()).run();
        // run itself calls nothing; the follow-up runs only once the main looper is idled.
        assertEquals(0, heard.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("store", heard.get(0).get("channel"));
    }

    @Test
    public void exceptionIsLoggedForAnEnabledModuleOnly() {
        Throwable crash = new IllegalStateException("crash");
        ExceptionReportListener listener = new ExceptionReportListener(crash);
        // A disabled module and a null module both log nothing. The enabled one logs its event
        // name with the crash attached.
        listener.onEventReceived(new Event("disabled", new Module(false)));
        listener.onEventReceived(new Event("none", null));
        listener.onEventReceived(new Event("enabled", new Module(true)));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorLogger");
        assertEquals(1, logs.size());
        assertEquals("enabled", logs.get(0).msg);
        assertEquals(crash, logs.get(0).throwable);
    }

    @Test
    public void lifecycleListenersHearTheActivities() {
        List<String> heard = new ArrayList<>();
        // The proxy records the name of each listener method called.
        AppLifecycleHelper.ActivityListener listener = (AppLifecycleHelper.ActivityListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AppLifecycleHelper.ActivityListener.class},
                (proxy, method, args) -> heard.add(method.getName()));
        AppLifecycleHelper.listeners.add(listener);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Resume and pause do not appear among the recorded names, so only create, start, stop and
        // destroy are expected.
        controller.pause().stop().destroy();
        // The listener list is static, so clearing it keeps this proxy from hearing later tests.
        AppLifecycleHelper.listeners.clear();

        assertEquals(Arrays.asList("onActivityCreated", "onActivityStarted", "onActivityStopped", "onActivityDestroyed"), heard);
    }
}
