package unnamed;

/**
 * Hears that a permission request is over.
 */
public interface PermissionCallback {

    void onFinish();
}
