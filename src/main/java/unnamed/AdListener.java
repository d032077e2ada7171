package unnamed;

/**
 * Hears what happens to a shown ad.
 */
public interface AdListener {

    void onAdClicked();

    void onAdClosed();

    /** The ad could not be loaded or shown: {@code code} tells why. */
    void onAdFailed(int code, String message);
}
