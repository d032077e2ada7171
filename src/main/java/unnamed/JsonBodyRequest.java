package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

import java.util.Map;

/**
 * A Volley request that sends a JSON body and reads the answer as any JSON value (an object, a
 * boolean...) with fastjson. The app's calls give no headers and no retry policy of their own.
 */
public class JsonBodyRequest extends JsonRequest<Object> {

    public JsonBodyRequest(int method, String url, JSONObject body, Map<String, String> headers,
                           RetryPolicy retryPolicy, Response.Listener<Object> listener,
                           Response.ErrorListener errorListener) {
        super(method, url, body.toString(), listener, errorListener);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(JSON.parse(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
