package unnamed;

/**
 * An APK file found by a scan, with the package it holds.
 */
public final class ScanResult {

    private final String path;
    private final long lastModified;
    public final String packageName;

    public ScanResult(String path, long lastModified, String packageName) {
        this.path = path;
        this.lastModified = lastModified;
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }
}
