package unnamed;

/**
 * A module of the app whose error reports can be turned on or off.
 */
public final class Module {

    public final boolean enabled;

    public Module(boolean enabled) {
        this.enabled = enabled;
    }
}
