package unnamed;

/**
 * Stands where the ad SDK hid its own strings; gives its argument back unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
