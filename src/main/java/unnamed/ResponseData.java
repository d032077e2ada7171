package unnamed;

import org.json.JSONObject;

/**
 * The data of a server answer that succeeded, and the value it gives (a price), if any.
 */
public class ResponseData {
    public final JSONObject data;
    public final Double value;

    public ResponseData(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
        this.value = this.data.has("value") ? this.data.optDouble("value") : null;
    }
}
