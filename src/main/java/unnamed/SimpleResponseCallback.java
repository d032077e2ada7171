/*
 * Receives the success or failure result of a simple network request through IResponse, without
 * keeping the RequestHandler given to its constructor.
 */
package unnamed;

import com.telravik.tool.network.response.IResponse;

/**
 * 简单网络请求的回调
 */
public  class SimpleResponseCallback implements IResponse {

    public SimpleResponseCallback(RequestHandler callback) {
    }

    @Override
    public void onFailure(String code, String message) {
        Strings.decode("");
        Strings.decode("");
    }

    @Override
    public void onSuccess(Object data) {
        Strings.decode("");
    }
}
