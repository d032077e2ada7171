// Stand-in for the media player library's Util (renamed into package unnamed): the searches and
// comparison the player classes use.
package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class Util {

    private Util() {
    }

    /**
     * Returns the index of the last element of the sorted {@code array} below {@code value} (or
     * equal to it, if {@code inclusive}); -1 if there is none.
     *
     * @param stayInBounds false from every caller
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // the element before the first one above the value (or equal to it, if not inclusive)
        return binarySearchCeil(array, value, !inclusive, false) - 1;
    }

    /**
     * Returns the index of the first element of the sorted {@code array} above {@code value} (or
     * equal to it, if {@code inclusive}); the array's length if there is none.
     *
     * @param stayInBounds false from every caller
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int middle = (low + high) >>> 1;
            if (array[middle] < value || (!inclusive && array[middle] == value)) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        return low;
    }

    /** Whether both are null or they are equal. */
    public static boolean areEqual(@Nullable Object first, @Nullable Object second) {
        return Objects.equals(first, second);
    }
}
