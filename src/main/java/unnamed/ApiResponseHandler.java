/*
 * Receives success and failure callbacks from the network layer; success data arrives as a
 * fastjson JSONObject.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

public class ApiResponseHandler implements IResponse {

  public ApiResponseHandler(NetworkClient client) {
  }

  @Override
  public void onSuccess(Object data) {

    JSONObject jsonObject = (JSONObject)data;

  }

  @Override
  public void onFailure(String code, String msg) {
    String message = Strings.getString("");
  }
}
