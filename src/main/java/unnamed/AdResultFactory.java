package unnamed;

import lombok.Getter;

/**
 * Results of a bidding: one per source that bid, and the default result standing for the
 * bidding as a whole (its highest price and average).
 */
public final class AdResultFactory {

    private AdResultFactory() {
    }

    /** A source's result, at the price it bid, under a new bid id. */
    public static AdResult create(int slotType, String groupId, int priority, double bid, String sourceType) {
        AdResult result = new AdResult(groupId, sourceType, new PriceInfo(bid, bid));
        result.slotType = slotType;
        result.priority = priority;
        return result;
    }

    /** The prices a result holds: what the source bid and its ecpm. */
    @Getter
    public static class PriceInfo {
        private final double bidPrice;
        private final double ecpm;

        public PriceInfo(double bidPrice, double ecpm) {
            this.bidPrice = bidPrice;
            this.ecpm = ecpm;
        }

        @Override
        public String toString() {
            return "bid=" + bidPrice + ",ecpm=" + ecpm;
        }
    }

    public static class AdResult {
        public final String groupId;
        public final String sourceId;
        public final PriceInfo priceInfo;
        public final String bidId = IdGenerator.generateId();
        public int slotType;
        public int priority;
        public double highestPrice;
        public String highestSource;
        /** The source whose price stood in for a source that gave none. */
        public String fallbackSource;

        public AdResult(String groupId, String sourceId, PriceInfo priceInfo) {
            this.groupId = groupId;
            this.sourceId = sourceId;
            this.priceInfo = priceInfo;
        }

        /** The bidding as a whole: bid at the highest price, ecpm the average. */
        public static AdResult createDefault(String groupId, double highest, double average, String highestSource) {
            AdResult result = new AdResult(groupId, highestSource, new PriceInfo(highest, average));
            result.highestPrice = highest;
            result.highestSource = highestSource;
            return result;
        }
    }
}
