package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report of the mediation SDK to the app's server: the request and slot it is about, the
 * source and kind of ad, and the price in hundredths (percent).
 */
public class AdReportData {
    public String extraText;
    public String requestId;
    public String slotId;
    public String sourceType;
    public int adType;
    public int percent;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("requestId", requestId);
            json.put("slotId", slotId);
            json.put("sourceType", sourceType);
            json.put("adType", adType);
            json.put("percent", percent);
            json.put("extra", extraText);
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** Sets a report up value by value; {@link #build()} hands it over. */
    public static class Builder extends AdReportData {

        /** Clears every value set so far. */
        public Builder reset() {
            extraText = null;
            requestId = null;
            slotId = null;
            sourceType = null;
            adType = 0;
            percent = 0;
            return this;
        }

        public AdReportData build() {
            return this;
        }
    }
}
