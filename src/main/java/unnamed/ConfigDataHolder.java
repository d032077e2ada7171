package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The config the server last gave: kept in the app's key-value store, and in memory once reloaded.
 */
public final class ConfigDataHolder {

    private static final String KEY = "config_data";

    /** The config in memory; empty until some has been saved or reloaded. */
    public static volatile JSONObject config = new JSONObject();

    private ConfigDataHolder() {
    }

    public static void save(JSONObject data) {
        KvStore.instance.encode(KEY, data.toJSONString());
        config = data;
    }

    /** Reads the saved config back into memory. */
    public static void reload() {
        String saved = KvStore.instance.decodeString(KEY, null);
        config = saved == null ? new JSONObject() : JSON.parseObject(saved);
    }
}
