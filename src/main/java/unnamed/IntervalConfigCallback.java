package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

/**
 * Saves the config the twelve-hourly check gets; on failure the config saved before stays.
 */
public class IntervalConfigCallback implements IResponse {

    @Override
    public void onSuccess(Object data) {
        ConfigDataHolder.save((JSONObject) data);
    }

    @Override
    public void onFailure(String code, String message) {
        android.util.Log.w("IntervalConfigCallback", code + " " + message);
    }
}
