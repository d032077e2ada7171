package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;

/**
 * The config the server last gave: kept on disk, and in memory once reloaded.
 */
public final class ConfigDataHolder {

    private static final String FILE = "config_data";
    private static final String KEY = "config";

    /** The config in memory; empty until some has been saved or reloaded. */
    public static volatile JSONObject config = new JSONObject();

    private ConfigDataHolder() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void save(JSONObject data) {
        prefs().edit().putString(KEY, data.toJSONString()).apply();
        config = data;
    }

    /** Reads the saved config back into memory. */
    public static void reload() {
        String saved = prefs().getString(KEY, null);
        config = saved == null ? new JSONObject() : JSON.parseObject(saved);
    }
}
