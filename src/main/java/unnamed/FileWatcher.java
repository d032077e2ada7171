package unnamed;

import android.os.FileObserver;

/**
 * Watches one folder for files written, moved in or out, or deleted, and hands each event on with
 * the file's name and its full path.
 */
public abstract class FileWatcher extends FileObserver {

    private static final int EVENTS = CLOSE_WRITE | MOVED_FROM | MOVED_TO | DELETE;

    private final String folder;

    /** Watches the storage root. */
    public FileWatcher() {
        this(ScanPaths.ROOT_DIR);
    }

    public FileWatcher(String folder) {
        super(folder, EVENTS);
        this.folder = folder;
    }

    @Override
    public void onEvent(int event, String name) {
        onEvent(event, name, name == null ? null : folder + "/" + name);
    }

    public abstract void onEvent(int event, String name, String path);
}
