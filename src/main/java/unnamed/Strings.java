package unnamed;

/**
 * Stands where the code hid its own strings; each call gives its argument back unchanged.
 */
public final class Strings {

    private Strings() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String getString(String value) {
        return value;
    }

    public static String text(String value) {
        return value;
    }
}
