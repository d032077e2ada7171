package unnamed;

import java.util.Calendar;

/**
 * Date helpers.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** Whether the two times fall on the same calendar day of the device's time zone. */
    public static boolean isSameDay(long firstMillis, long secondMillis) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstMillis);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondMillis);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
