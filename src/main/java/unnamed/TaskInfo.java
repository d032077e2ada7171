package unnamed;

/**
 * A meteor loader's stats: the slot it loads for and the times and counts its page reports,
 * sent with each of its analytics events.
 */
public final class TaskInfo {
    public String appId;
    public String slotId;
    public int slotType;
    public String scene;
    public String sourceId;
    public String sourceName;
    public double minPrice;
    public double maxPrice;
    public long requestTime;
    public long beginTime;
    public long finishTime;
    public int code;
    public int attempt;
    public int level = 1;
    public int round = 1;
    /** The loaded ad's info, which holds the price it was bid at. */
    public AdResponse.AdInfo priceInfo;

    public String getScene() {
        return scene;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getSlotType() {
        return slotType;
    }

    public AdResponse.AdInfo getPriceInfo() {
        return priceInfo;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
