package unnamed;

import android.os.Environment;

/**
 * Where the file scans start.
 */
public final class ScanPaths {

    private ScanPaths() {
    }

    /** The root of the shared storage. */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
}
