package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the list of APK files on the shared storage: ApkScanTask scans every folder once, then
 * folder watchers rescan the APKs that change. Each time the list is ready or changes, the target
 * handler gets message 20410 with a copy of it.
 */
public class FileScanner {

    /** The APKs found, or null until the first scan is done. */
    public ArrayList<ScanResult> entries;
    /** The APKs the running scan found so far. */
    public ArrayList<ScanResult> results;

    private final Handler target;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Map<String, ScanResult> cache = new HashMap<>();
    private final List<FileWatcher> watchers = new ArrayList<>();
    private FileWatcher listener;

    public FileScanner(Handler target) {
        this.target = target;
    }

    public void notifyComplete(int code) {
        target.obtainMessage(code, new ArrayList<>(entries)).sendToTarget();
    }

    static ArrayList<ScanResult> getEntries(FileScanner scanner) {
        return scanner.entries;
    }

    static Map<String, ScanResult> getCache(FileScanner scanner) {
        return scanner.cache;
    }

    static void postTask(FileScanner scanner, Runnable task) {
        scanner.worker.execute(task);
    }

    static void registerListener(FileScanner scanner, FileWatcher listener) {
        scanner.listener = listener;
    }

    static List<FileWatcher> getWatchers(FileScanner scanner) {
        return scanner.watchers;
    }

    /** Scans the folder and those under it, then makes what it found the list and sends it. */
    static void scanDirectory(FileScanner scanner, File folder) {
        scanner.scanFolder(folder);
        scanner.entries = scanner.results;
        scanner.notifyComplete(20410);
    }

    private void scanFolder(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        watchers.add(new FileWatcher(folder.getPath()) {
            @Override
            public void onEvent(int event, String name, String path) {
                listener.onEvent(event, name, path);
            }
        });
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolder(file);
            } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                ScanResult result = FileScanUtil.scanFile(cache, file.getPath());
                if (result != null) {
                    results.add(result);
                }
            }
        }
    }
}
