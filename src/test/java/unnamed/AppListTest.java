/*
 * Runs InstallAppActivity against a package manager with one extra package installed and waits for
 * the first list to reach the adapter. It then sends messages through
 * AppInfoManager.notifyHandlers and reads the resulting title and the visible app names. A second
 * test runs AppInfoFilter over a list set directly on the manager and records the messages a plain
 * main-thread handler receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.databinding.ActivityInstallAppLayoutBinding;
import com.lorvaria.cleaner.module.home.appmanager.activity.InstallAppActivity;
import com.lorvaria.cleaner.module.home.appmanager.activity.InstallAppViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {

    /**
     * The package name is "p." plus the name, and the size is passed both times ten and as given:
     * app("Cat", 5) gives "p.Cat", 50 and 5.
     */
    static AppInfoBean app(String name, long size) {
        return new AppInfoBean("p." + name, name, size * 10, size);
    }

    static ArrayList<AppInfoBean> apps(AppInfoBean... apps) {
        return new ArrayList<>(Arrays.asList(apps));
    }

    /** The title and the names the screen shows, after the main thread ran what it was given. */
    private static String screen(InstallAppActivity activity) {
        // Runs the main-thread work that the messages queued, so the title and the adapter reflect
        // every message sent so far.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder(((ActivityInstallAppLayoutBinding) activity.binding).tvTitle.getText());
        for (AppInfoBean app : activity.adapter.getData()) {
            text.append(' ').append(app.getAppName());
        }
        return text.toString();
    }

    @Test
    public void handlerLoadsSetsShowsAndForwardsAppMessages() throws Exception {
        PackageInfo zebra = new PackageInfo();
        zebra.packageName = "com.example.zebra";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(zebra);
        ActivityController<InstallAppActivity> controller = Robolectric.buildActivity(InstallAppActivity.class).setup();
        InstallAppActivity activity = controller.get();
        // The first list arrives after setup returns, so the screen is read only once the adapter
        // holds data.
        ServerAnswer.idleUntil(() -> !activity.adapter.getData().isEmpty());
        int loaded = activity.getViewModel().installedApps.size();
        // The count in the title's parentheses equals the size of the view model's installedApps.
        assertTrue(screen(activity).startsWith("用户已经安装的应用(" + loaded + ")"));
        assertTrue(screen(activity).contains("com.example.zebra"));
        assertFalse(activity.getLoadingDialog().isShowing());

        InstallAppViewModel model = activity.getViewModel();
        // With size order, descending, and filter "A", the list Cat 5, Dog 1, Yak 9, Ant 2 shows
        // Yak Cat Ant. Dog has no "a" and is hidden, while "Cat" and "Yak" still match, so the
        // match ignores case. The title still counts all four.
        model.sortType = InstallAppViewModel.SORT_BY_SIZE;
        model.sortOrder = InstallAppViewModel.ORDER_DESCENDING;
        model.filter = "A";
        AppInfoManager manager = AppInfoManager.getInstance(activity);
        manager.notifyHandlers(20801, apps(app("Cat", 5), app("Dog", 1), app("Yak", 9), app("Ant", 2)));
        assertEquals("用户已经安装的应用(4) Yak Cat Ant", screen(activity));

        // A 20101 message with a null payload leaves both the title and the list as they were,
        // even after a 300 ms wait.
        manager.notifyHandlers(20101, null);
        Thread.sleep(300);
        assertEquals("用户已经安装的应用(4) Yak Cat Ant", screen(activity));

        // The expected count of three is Cat, Dog and Bat. Yak and Ant are gone after 20200 and
        // 20202, and Dog stays hidden by the filter. Cat sorts ahead of Bat on size.
        manager.notifyHandlers(20601, apps(app("Cat", 20)));
        manager.notifyHandlers(20201, app("Bat", 3));
        manager.notifyHandlers(20200, "p.Yak");
        manager.notifyHandlers(20202, "p.Ant");
        assertEquals("用户已经安装的应用(3) Cat Bat", screen(activity));

        // Once the activity is finishing, a further list message no longer changes what it shows.
        activity.finish();
        manager.notifyHandlers(20801, apps(app("Eel", 1)));
        assertEquals("用户已经安装的应用(3) Cat Bat", screen(activity));
        controller.destroy();
    }

    @Test
    public void filterKeepsAskedPackagesAndSendsThemAsFiltered() {
        List<Message> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied because the looper recycles the original once
                // handleMessage returns.
                received.add(Message.obtain(msg));
            }
        };
        AppInfoManager manager = AppInfoManager.getInstance(RuntimeEnvironment.getApplication());
        manager.addHandler(handler);
        AppInfoBean cat = app("Cat", 1);
        AppInfoBean dog = app("Dog", 2);
        // The list is assigned directly so the filter has known entries to pick from.
        manager.appInfoList = apps(cat, dog, app("Yak", 3));

        // The asked-for packages come back as dog then cat, in the order they were asked for. The
        // unknown name and the null entry add nothing.
        new AppInfoFilter(manager, new ArrayList<>(Arrays.asList("p.Dog", "p.None", null, "p.Cat"))).run();
        // A null list of packages still sends a message, carrying an empty list.
        new AppInfoFilter(manager, null).run();
        shadowOf(Looper.getMainLooper()).idle();
        manager.removeHandler(handler);

        assertEquals(2, received.size());
        assertEquals(20801, received.get(0).what);
        // Filtered results arrive as what 20801 with arg1 20300.
        assertEquals(20300, received.get(0).arg1);
        assertEquals(Arrays.asList(dog, cat), received.get(0).obj);
        assertEquals(new ArrayList<>(), received.get(1).obj);
    }
}
