/*
 * Wraps an array as a fixed-size List backed by that array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
