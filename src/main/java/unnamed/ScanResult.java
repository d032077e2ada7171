/*
 * An immutable pair of a found APK's path and its last-modified value, both set once in the
 * constructor.
 */
package unnamed;

/**
 * An APK file found by a scan.
 */
public final class ScanResult {

    private final String path;
    private final long lastModified;

    public ScanResult(String path, long lastModified) {
        this.path = path;
        this.lastModified = lastModified;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }
}
