/*
 * Robolectric tests that drive four click paths and check their visible effects. An app list row
 * starts a system uninstall for its package, and a duplicate-photo screen scans the public DCIM
 * folder and can be cancelled. A modular list adapter passes the clicked item and its position to
 * a callback, and a permission dialog confirms, closes and logs a tracking event. Asynchronous
 * loads are awaited with ServerAnswer.idleUntil, and rows are reached through a helper that lays
 * out a list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.image.scanner.dialog.ScanPermissionDialog;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.UninstallFragment;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClickListenersTest {

    /**
     * RecyclerView creates child rows only after measure and layout, so the list is forced to 480
     * by 800 before the child is fetched; the child index equals the adapter position only while
     * the list is unscrolled and the row fits on screen.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    @Test
    public void uninstallListLoadsTheUserAppsAndAsksTheSystemToRemoveTheClickedOne() {
        // Registers two extra packages with the shadow package manager so the fragment's app query
        // has known entries to list.
        for (String name : Arrays.asList("com.example.cat", "com.example.dog")) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UninstallFragment fragment = new UninstallFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        List<String> shown = new ArrayList<>();
        // The list fills asynchronously; each pass rebuilds the shown names and stops once both
        // packages appear, so the dog package's index is taken from the final order.
        ServerAnswer.idleUntil(() -> {
            shown.clear();
            fragment.appAdapter.getData().forEach(app -> shown.add(app.getPackageName()));
            return shown.containsAll(Arrays.asList("com.example.cat", "com.example.dog"));
        });
        row((RecyclerView) fragment.getView(), shown.indexOf("com.example.dog")).performClick();

        // Clicking the row must start ACTION_DELETE with a package: URI naming that row's package.
        Intent uninstall = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.dog", uninstall.getDataString());
    }

    @Test
    public void duplicatePhotoActionFindsDuplicatesAndCancelCloses() throws Exception {
        // a.jpg and Camera/b.JPG hold the same bytes in different folders and with different
        // extension case; c.png and d.txt also share bytes, but only one of them has an image
        // extension. The awaited status is the found message formatted with 1.
        File camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        new File(camera, "Camera").mkdirs();
        Files.write(new File(camera, "a.jpg").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(camera, "Camera/b.JPG").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(camera, "c.png").toPath(), new byte[]{4});
        Files.write(new File(camera, "d.txt").toPath(), new byte[]{4});
        DuplicatePhotoActivity activity = Robolectric.buildActivity(DuplicatePhotoActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tv_duplicate_status);

        activity.findViewById(R.id.btn_duplicate_action).performClick();
        String found = activity.getString(R.string.duplicate_photo_found, 1);
        ServerAnswer.idleUntil(() -> found.equals(status.getText().toString()));

        // Cancel must both cancel the running task and finish the activity.
        activity.findViewById(R.id.btn_duplicate_cancel).performClick();
        assertTrue(activity.cancelTask.isCanceled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modularItemGoesToTheCallbackWithItsPosition() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The callback records title plus position, so a click on the second row must yield "加速1"
        // and nothing else.
        list.setAdapter(new ModularUiAdapter(Arrays.asList(new ModularInner("清理"), new ModularInner("加速")),
                (item, position) -> clicks.add(item.title + position)));

        row(list, 1).performClick();

        assertEquals(Arrays.asList("加速1"), clicks);
    }

    @Test
    public void scanPermissionConfirmCallsTheListenerClosesAndTracks() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda set a flag the test can read.
        boolean[] confirmed = {false};
        ScanPermissionDialog dialog = new ScanPermissionDialog(host, () -> confirmed[0] = true);
        dialog.show();

        dialog.findViewById(R.id.btn_scan_permission_confirm).performClick();

        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
        // The confirm click is checked through the log: the tracker's tag must carry the event
        // name followed by a bracketed list of key and value pairs for the dialog title and the
        // clicked button.
        assertTrue(ShadowLog.getLogsForTag(EventTracker.TAG).stream()
                .anyMatch(log -> log.msg.equals("pop_click [pop_title, 摄像头权限说明, ck_module, 开启权限]")));
    }
}
