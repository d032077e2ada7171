/*
 * Finishes a throttled update check. A failure reports true and caches it without moving
 * lastCheckMillis, so the next call queries again. A success stores nowMillis, caches the Boolean
 * and reports it.
 */
package unnamed

import com.telravik.tool.network.response.IResponse

class UpdateCheckCallback(val nowMillis: Long, val callback: ItemSelectionCallback<Boolean, Unit>) :
    IResponse {
    override fun onFailure(code: String, msg: String) {
        callback.invoke(true)
        UpdateState.setNeedUpdate(true)
    }

    override fun onSuccess(data: Any?) {
        val hasNew: Boolean = data as Boolean
        ToolLaunchServiceImpl.lastCheckMillis = nowMillis
        UpdateState.setNeedUpdate(hasNew)
        callback.invoke(hasNew)
    }
}
