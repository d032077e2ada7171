package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Map;

/**
 * Reads APK files.
 */
public final class FileScanUtil {

    private FileScanUtil() {
    }

    /**
     * The APK at the path, or null when it holds no readable package. An unchanged file is
     * answered from the cache, which keeps results by path.
     */
    public static ScanResult scanFile(Map<String, ScanResult> cache, String path) {
        long lastModified = new File(path).lastModified();
        ScanResult cached = cache.get(path);
        if (cached != null && cached.getLastModified() == lastModified) {
            return cached;
        }
        if (Utils.getApp().getPackageManager().getPackageArchiveInfo(path, 0) == null) {
            cache.remove(path);
            return null;
        }
        ScanResult result = new ScanResult(path, lastModified);
        cache.put(path, result);
        return result;
    }
}
