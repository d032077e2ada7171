package unnamed;

/**
 * The report of an ad request: which request, slot, placement, app and source.
 */
public class AdRequestData {
    public String requestId;
    public String slotId;
    public String placementId;
    public String appId;
    public int sourceType;

    public String getRequestId() {
        return requestId;
    }

    public String getSlotId() {
        return slotId;
    }

    /** Sets a request's report up value by value; {@link #build()} hands it over. */
    public static class AdRequestDataBuilder extends AdRequestData {

        public AdRequestDataBuilder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public AdRequestDataBuilder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public AdRequestData build() {
            return this;
        }
    }
}
