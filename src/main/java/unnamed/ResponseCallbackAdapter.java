/*
 * Adapts an IResponse to a callback that takes no arguments. Success and failure both invoke the
 * callback, if one was given, without passing on the result, code or message.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

public class ResponseCallbackAdapter implements IResponse {
   public final UnitCallback callback;

   public ResponseCallbackAdapter(NetworkClient client, UnitCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onFailure(String code, String message) {
      {
         if (callback != null) {
            callback.invoke();
         }
      }
   }

   @Override
   public void onSuccess(Object result) {
      {
         // A result that is not a fastjson JSONObject throws ClassCastException here, so the
         // callback does not run.
         result = ((JSONObject) result);
         if (callback != null) {
            callback.invoke();
         }
      }
   }
}
