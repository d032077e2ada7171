package unnamed;

import lombok.Getter;
import lombok.Setter;

/**
 * The statistics of the last ad answer of the bidding provider: its bid, slot, source, kind of
 * ad, extra data and the price reported.
 */
public final class AdStatisticsReporter {

    @Getter @Setter private static String bidId;
    @Getter @Setter private static String slotId;
    @Getter @Setter private static String sourceType;
    @Getter @Setter private static String adType;
    @Getter @Setter private static String extra;
    @Getter @Setter private static double price;

    private AdStatisticsReporter() {
    }
}
