package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * Keeps the id of a position's last bid, across runs.
 */
public class BidCache {
    public final Store store;

    public BidCache(String positionId) {
        this.store = new Store(positionId);
    }

    /** The stored bid id of one position. */
    public static class Store {
        private static final String NAME = "ad_bid_cache";
        private final String key;

        Store(String positionId) {
            this.key = "bid_id_" + positionId;
        }

        public String getBidId() {
            return SPUtils.getInstance(NAME).getString(key, "");
        }

        public void setBidId(String bidId) {
            SPUtils.getInstance(NAME).put(key, bidId, true);
        }
    }
}
