package unnamed

import com.telravik.tool.network.response.IResponse

class UpdateCheckCallback(val nowMillis: Long, val callback: ItemSelectionCallback<Boolean, Unit>) :
    IResponse {
    override fun onFailure(code: String, msg: String) {
        callback.invoke(true)
        UpdateState.setNeedUpdate(true)
    }

    override fun onSuccess(o: Any?) {
        val hasNew: Boolean = o as Boolean
        ToolLaunchServiceImpl.lastCheckMillis = nowMillis
        UpdateState.setNeedUpdate(hasNew)
        callback.invoke(hasNew)
    }
}
