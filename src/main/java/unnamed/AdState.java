package unnamed;

import lombok.Getter;
import lombok.Setter;

/**
 * A loader's statistics: when it was asked and filled, how long it took, its prices, whether it
 * came from a cache, and whether it was reported.
 */
@Getter
@Setter
public class AdState {
    public String requestId;
    public String adKey;
    public long requestTime;
    public long fillTime;
    public long loadCost;
    /** 1 when the ad came from a cache. */
    public int cacheStatus;
    public double ecpm;
    public String sourceName;
    public String placementType;
    public boolean reported;
    public boolean valid = true;
    public double price;
    public double winPrice;
}
