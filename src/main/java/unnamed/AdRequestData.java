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

    public static class AdRequestDataBuilder {
        private String requestId;
        public String slotId;
        private String placementId;
        public String appId;
        public int sourceType;

        public AdRequestDataBuilder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public AdRequestDataBuilder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public AdRequestData build() {
            AdRequestData data = new AdRequestData();
            data.requestId = requestId;
            data.slotId = slotId;
            data.placementId = placementId;
            data.appId = appId;
            data.sourceType = sourceType;
            return data;
        }
    }
}
