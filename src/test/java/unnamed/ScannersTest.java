/*
 * Tests two scanners. RunningAppScanner turns the process list set on ActivityManager's shadow
 * into one BoostAppInfo per package, leaving out the app's own package. FileScanner runs an APK
 * scan task on a worker that sends result messages to a main-looper Handler. Watcher events on the
 * root dir then trigger rescans that pick up added, moved or deleted APKs and ignore other names
 * and event types. settle queues a latch task behind the scanner's work and waits for it, then
 * idles the main looper so that the results are in received when asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScannersTest {

    /**
     * Installs a package with the given name in the shadow package manager, then builds a process
     * entry that lists it with the given importance.
     */
    private static RunningAppProcessInfo process(String name, int pid, String packageName, int importance) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        RunningAppProcessInfo process = new RunningAppProcessInfo(name, pid, new String[]{packageName});
        process.importance = importance;
        return process;
    }

    @Test
    public void boostScanGroupsProcessesByPackageAndLeavesOutTheAppItself() {
        Application app = RuntimeEnvironment.getApplication();
        // The test JVM's own pid is given to both music processes.
        int self = (int) ProcessHandle.current().pid();
        int background = RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                process("music", self, "com.example.music", RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
                process("cleaner", 2, app.getPackageName(), background),
                process("mail", 3, "com.example.mail", background),
                process("music:player", self, "com.example.music", background)));

        ArrayList<BoostAppInfo> apps = new RunningAppScanner(app).scan();

        // Two entries remain: music's two processes merge into one, the app's own cleaner process
        // is dropped, and mail stands alone.
        assertEquals(2, apps.size());
        BoostAppInfo music = apps.get(0);
        assertEquals("com.example.music", music.getPackageName());
        // One foreground process is enough to mark the whole package as foreground.
        assertTrue(music.isForeground);
        assertEquals(2, music.processes.size());
        assertTrue(music.processes.get(0).usageMillis > 0);
        // The package's usage is the sum of its processes' usage.
        assertEquals(music.processes.get(0).usageMillis + music.processes.get(1).usageMillis, music.getUsageMillis());
        assertEquals("com.example.mail", apps.get(1).getPackageName());
        assertEquals(1, apps.get(1).processes.size());
    }

    /**
     * Collects every message that reaches the scanner's handler, in arrival order.
     */
    private final List<Message> received = new ArrayList<>();

    /** Waits for the scanner's worker to finish what it was given, then delivers its messages. */
    private void settle(FileScanner scanner) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch counts down when the worker reaches this task. The wait is capped at five
        // seconds, and its result is not checked.
        FileScanner.postTask(scanner, done::countDown);
        done.await(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastApks() {
        StringBuilder names = new StringBuilder();
        // Reads the last message's obj as a list of ScanResults and joins their file names with
        // spaces; an empty list gives "".
        for (Object result : (List<?>) received.get(received.size() - 1).obj) {
            names.append(new File(((ScanResult) result).getPath()).getName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void apkScanScansTheRootThenRescansChangedApks() throws Exception {
        File root = new File(ScanPaths.ROOT_DIR);
        File folder = new File(root, "Download");
        folder.mkdirs();
        // A resource package holds a manifest with a package name, as an APK does.
        byte[] apk = Files.readAllBytes(Paths.get("target/resources.ap_"));
        Files.write(new File(folder, "old.apk").toPath(), apk);
        // A three-byte file that does not appear in the results, unlike old.apk.
        Files.write(new File(folder, "broken.apk").toPath(), new byte[]{1, 2, 3});
        FileScanner scanner = new FileScanner(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain copies the message because the looper recycles the original after
                // handling it.
                received.add(Message.obtain(msg));
            }
        });
        FileScanner.postTask(scanner, new ApkScanTask(scanner));
        settle(scanner);
        // The first message carries the code 20410, and the latest one lists old.apk alone.
        assertEquals(20410, received.get(0).what);
        assertEquals("old.apk", lastApks());

        // The test calls onEvent itself on the first watcher instead of waiting for real file
        // events.
        FileWatcher rootWatcher = FileScanner.getWatchers(scanner).get(0);
        Files.write(new File(root, "new.apk").toPath(), apk);
        // A CLOSE_WRITE for an .apk in the root adds it, after old.apk.
        rootWatcher.onEvent(FileObserver.CLOSE_WRITE, "new.apk");
        settle(scanner);
        assertEquals("old.apk new.apk", lastApks());

        int before = received.size();
        // A non-APK name, an OPEN event and a null path are each ignored, so no message follows.
        rootWatcher.onEvent(FileObserver.CLOSE_WRITE, "notes.txt");
        rootWatcher.onEvent(FileObserver.OPEN, "new.apk");
        rootWatcher.onEvent(FileObserver.DELETE, null);
        settle(scanner);
        assertEquals(before, received.size());

        new File(folder, "old.apk").delete();
        // After this rescan old.apk, deleted beforehand, is gone, so the result reflects the files
        // on disk instead of adding to the earlier list.
        rootWatcher.onEvent(FileObserver.MOVED_TO, "new.apk");
        settle(scanner);
        assertEquals("new.apk", lastApks());

        new File(root, "new.apk").delete();
        // A DELETE leaves an empty list, which lastApks renders as "".
        rootWatcher.onEvent(FileObserver.DELETE, "new.apk");
        settle(scanner);
        assertEquals("", lastApks());
        // Stops every watcher so that no file observer outlives the test.
        for (FileWatcher watcher : FileScanner.getWatchers(scanner)) {
            watcher.stopWatching();
        }
    }
}
