package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * String helpers for paths and error codes.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** A path that names a file that is still there. */
    public static boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Starts an error text with its code. */
    public static StringBuilder describeCode(int code) {
        return new StringBuilder().append(code);
    }
}
