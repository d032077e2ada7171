/*
 * Holds the request, app, slot and source fields of a load, set either directly or through the
 * nested builder, whose build() copies its eight fields into a new bean. The fields the builder
 * lacks (slotType, scene, sourceId, sourceName, channel) stay at Java defaults, null or 0, unless
 * they are set on the bean afterward.
 */
package unnamed;

/**
 * Who asks for an ad: the app, slot and source a load is for, sent with it and kept for the stats.
 */
public final class AdStatisticsBean {
    public String requestId;
    public String appId;
    public String slotId;
    public int slotType;
    public String scene;
    public int sourceType;
    public String sourceId;
    public String sourceName;
    public String channel;
    public String adKey;
    public String placementId;
    public String deviceId;
    public String extra;

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public static final class AdStatisticsBeanBuilder {
        public String requestId;
        public String slotId;
        public int sourceType;
        public String adKey;
        public String placementId;
        public String appId;
        public String deviceId;
        public String extra;

        /**
         * Each call makes a fresh bean, so one builder can produce several separate copies, and
         * later builder changes do not reach beans already built.
         */
        public AdStatisticsBean build() {
            AdStatisticsBean bean = new AdStatisticsBean();
            bean.requestId = requestId;
            bean.slotId = slotId;
            bean.sourceType = sourceType;
            bean.adKey = adKey;
            bean.placementId = placementId;
            bean.appId = appId;
            bean.deviceId = deviceId;
            bean.extra = extra;
            return bean;
        }
    }
}
