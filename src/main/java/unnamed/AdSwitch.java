package unnamed;

/**
 * Whether the app's ads are switched off.
 */
public final class AdSwitch {

    private AdSwitch() {
    }

    public static boolean isAdDisabled() {
        return AdManager.getInstance().disabled.get();
    }
}
