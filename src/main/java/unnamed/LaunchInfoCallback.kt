/*
 * Adapts a network response to a nullable JSONObject callback: a failure delivers null, and a
 * success casts the payload to JSONObject.
 */
package unnamed

import com.alibaba.fastjson.JSONObject
import com.telravik.tool.network.response.IResponse

class LaunchInfoCallback(val callback: ItemSelectionCallback<JSONObject?, Unit>) : IResponse {
    override fun onFailure(code: String?, msg: String?) {
        callback.invoke(null)
    }

    override fun onSuccess(data: Any?) {
        callback.invoke(data as JSONObject?)
    }
}
