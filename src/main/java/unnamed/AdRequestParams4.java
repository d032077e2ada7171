package unnamed;

/**
 * The app's network client as the server calls take it before they start.
 */
public abstract class AdRequestParams4 {

    public static AdRequestParams4 getInstance() {
        return NetworkClient.Holder.INSTANCE;
    }
}
