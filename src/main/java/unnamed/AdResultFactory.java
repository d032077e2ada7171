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
        return new AdResult(sourceType, new PriceInfo(bid, bid));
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
    }

    public static class AdResult {
        public final String sourceId;
        public final PriceInfo priceInfo;
        public final String bidId = IdGenerator.generateId();
        public double highestPrice;
        public String highestSource;
        /** The source whose price stood in for a source that gave none. */
        public String fallbackSource;

        public AdResult(String sourceId, PriceInfo priceInfo) {
            this.sourceId = sourceId;
            this.priceInfo = priceInfo;
        }

        /** The bidding as a whole: bid at the highest price, ecpm the average. */
        public static AdResult createDefault(String groupId, double highest, double average, String highestSource) {
            AdResult result = new AdResult(highestSource, new PriceInfo(highest, average));
            result.highestPrice = highest;
            result.highestSource = highestSource;
            return result;
        }
    }
}
