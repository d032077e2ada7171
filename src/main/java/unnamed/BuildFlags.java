package unnamed;

/**
 * Whether this is a debug build of the app.
 */
public final class BuildFlags {

    public static final boolean debug = AppUtils.isDebug();

    private BuildFlags() {
    }
}
