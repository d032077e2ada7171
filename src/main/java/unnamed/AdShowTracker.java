package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the price of the last bidding and which requests' shows were reported.
 */
public final class AdShowTracker {

    private static final AdShowTracker INSTANCE = new AdShowTracker();

    private final Set<String> reported = new HashSet<>();
    private double price;

    private AdShowTracker() {
    }

    public static AdShowTracker getInstance() {
        return INSTANCE;
    }

    /** Reports the show of a request, with the given parameters, once. */
    public synchronized void reportShow(String requestId, List<String> params) {
        if (reported.add(requestId)) {
            String[] values = new String[params.size() + 1];
            values[0] = requestId;
            for (int i = 0; i < params.size(); i++) {
                values[i + 1] = params.get(i);
            }
            EventTracker.track("ad_show", values);
        }
    }

    public synchronized boolean isReported(String requestId) {
        return reported.contains(requestId);
    }

    /** Whether a shown ad's price reaches the last bidding's price. */
    public synchronized boolean checkPrice(String source, double adPrice) {
        return adPrice >= price;
    }

    public synchronized double getPrice() {
        return price;
    }

    public synchronized void setPrice(double price) {
        this.price = price;
    }
}
