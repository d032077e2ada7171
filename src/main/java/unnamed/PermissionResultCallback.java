/*
 * Stores whether the permission was granted and when it was requested, then notifies the wrapped
 * PermissionCallback through onFinish.
 */
package unnamed;

import com.telravik.tool.utils.permission.PermissionGuideActivity;

import java.util.List;

/**
 * 权限回调
 */
public class PermissionResultCallback implements PermissionGuideActivity.ResultCallback {

    public final PermissionCallback callback;

    public PermissionResultCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPermissionResult(boolean hasPermission, List<String> grant, List<String> notGrant) {
        // 存储权限已赋予情况
        PreferenceHelper.putBoolean(Strings.decode(""), hasPermission);
        // 存储请求权限时间
        KvStore.instance.encode(Strings.decode(""), System.currentTimeMillis());
        // Runs only after both values are stored, so the callback can already read them.
        callback.onFinish();
    }
}
