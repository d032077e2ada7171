/*
 * ARouter-registered launch-module service that fetches launch info and throttles update checks.
 * checkNeedUpdate goes to the network only when more than 15 seconds have passed since
 * lastCheckMillis, which UpdateCheckCallback sets on success. Otherwise it answers at once from
 * the cached UpdateState.needUpdate.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.telravik.tool.router.service.ILaunchModuleService

@Route(path = "/toollaunch/provider/ToolLaunchService")
class ToolLaunchServiceImpl : ILaunchModuleService {
    companion object {
        /**
         * Shared by all instances; it starts at 0, so the first check always queries the network.
         */
        @JvmField
        var lastCheckMillis = 0L
    }

    override fun init(context: Context?) {
    }

    override fun fetchLaunchInfo(callback: ItemSelectionCallback<JSONObject?, Unit>) {
        NetworkClient.getInstance()
        NetRequest.create(NetRequest.url(Strings.decode("")))
            .send(LaunchInfoCallback(callback))
    }

    override fun checkNeedUpdate(callback: ItemSelectionCallback<Boolean, Unit>) {
        val nowMills = TimeUtils.getNowMills()
        // For example, with a last success at 100000 ms and now at 110000 ms, the gap is 10000,
        // which is not above 15000, so the cached answer is used.
        if (nowMills - lastCheckMillis > 15_000) {
            Strings.decode("")
            Strings.decode("")
            NetworkClient.getInstance()
            NetRequest.create(NetRequest.url(Strings.decode("")))
                .send(UpdateCheckCallback(nowMills, callback))
        } else {
            Strings.decode("")
            Strings.decode("")
            callback.invoke(UpdateState.needUpdate)
        }
    }
}
