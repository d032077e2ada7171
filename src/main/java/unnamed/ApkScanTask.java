/*
 * Scans ScanPaths.ROOT_DIR once and then keeps the scanner's entry list current as .apk files
 * change. run() hands a FileWatcher to the scanner, resets its results list, scans the root
 * directory, and then starts every watcher the scanner holds. For each event that passes the
 * filter, the watcher posts a job through FileScanner.postTask. That job drops stale entries,
 * rescans the changed path with the scanner's cache and calls notifyComplete. The entries list,
 * cache, watchers and task queue all belong to the scanner, so every watcher job works on that
 * shared state.
 */
package unnamed;

import android.os.Build;
import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;

public class ApkScanTask implements Runnable {

    /**
     * Scanner whose entries, cache, watchers and task queue this task reads and modifies from both
     * run() and the queued jobs.
     */
    public final FileScanner scanner;

    public ApkScanTask(FileScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {

        // Callback for file events. It only queues work for names ending in .apk, with a non-null
        // path, and for four event kinds.
        FileWatcher listener = new FileWatcher() {

            @Override
            public void onEvent(int event, final String name, final String path) {
                // A null name or any other suffix is ignored. For example, "base.apk.tmp" fails
                // endsWith and returns at once.
                if (name == null || !name.endsWith(".apk")) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }

                if (path == null) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }

                // The event must equal one of these constants exactly, so a value combining
                // several flags falls to default. Other kinds, such as an open or access event,
                // return without queuing work.
                switch (event) {

                    case FileObserver.DELETE:
                    case FileObserver.MOVED_TO:
                    case FileObserver.MOVED_FROM:
                    case FileObserver.CLOSE_WRITE:
                        break;

                    default:
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        return;
                }

                // The rescan runs as a separate job handed to the scanner, not inside onEvent
                // itself.
                Runnable job = new Runnable() {

                    @Override
                    public void run() {
                        // Creates the entries list on first use so the cleanup loop and the add
                        // below never see null.
                        if (FileScanner.getEntries(scanner) == null) {
                            scanner.entries = new ArrayList<>();
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        // Remove invalid entries and those for this path so a fresh entry can be added.
                        int lastIndex = FileScanner.getEntries(scanner).size() - 1;

                        // Walks from the end so removing an element does not shift the indices
                        // still to visit; with 3 entries it checks 2, then 1, then 0. An entry is
                        // kept only if StringUtil.isValidPath accepts its path and that path
                        // differs from the changed one, so the event's path is never listed twice.
                        for (int index = lastIndex; index >= 0; index--) {
                            ScanResult scanResult = FileScanner.getEntries(scanner).get(index);
                            String filePath = scanResult.getPath();
                            if (StringUtil.isValidPath(filePath) && !path.equals(filePath)) {
                                continue;
                            }
                            // Removal is by object, so it drops the first element equal to
                            // scanResult.
                            FileScanner.getEntries(scanner).remove(scanResult);
                        }

                        File file = new File(path);

                        // A file that was deleted or moved away no longer exists, so its entry
                        // stays removed. Only an existing file is rescanned, and a null scan
                        // result adds nothing.
                        if (file.exists()) {
                            ScanResult scanResult = FileScanUtil.scanFile(FileScanner.getCache(scanner), path);

                            if (scanResult != null) {
                                FileScanner.getEntries(scanner).add(scanResult);
                            }
                        }

                        // Completion is signalled after every processed event, whether or not an
                        // entry was added.
                        scanner.notifyComplete(20410);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                };

                FileScanner.postTask(scanner, job);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        };

        // The listener is registered, the results list is emptied, and only then is the root
        // directory scanned.
        FileScanner.registerListener(scanner, listener);
        scanner.results = new ArrayList<>();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        File target = new File(ScanPaths.ROOT_DIR);

        FileScanner.scanDirectory(scanner, target);

        // Watchers are started only after scanDirectory returns. A null or empty watcher
        // collection skips this step.
        if (FileScanner.getWatchers(scanner) != null && !FileScanner.getWatchers(scanner).isEmpty()) {
            for (FileWatcher watcher : FileScanner.getWatchers(scanner)) {
                watcher.startWatching();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
