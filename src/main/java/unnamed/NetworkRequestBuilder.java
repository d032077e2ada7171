/*
 * Collects an HTTP method code, a URL and key/value parameters, then queues one Volley request
 * through the shared NetworkClient. addParam returns the builder, so calls can be chained before
 * send. send creates the client's VolleyNetwork on first use. It nests the parameters as a JSON
 * object under one key of an outer payload. It sends the result to the given IResponse, through
 * VolleyResponseListener on success or the network's handleError on error. send returns that
 * VolleyNetwork as the NetworkCall.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telravik.tool.network.response.IResponse;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequestBuilder {
   /**
    * 1 is GET, 2 POST, 3 PUT and 4 DELETE; any other value, including the default 0, is sent as
    * TRACE.
    */
   public int method;
   public HashMap<String, Object> params;
   public String url;

   public NetworkCall send(IResponse response) {
      {
         NetworkClient client = NetworkClient.Holder.INSTANCE;
         // The network is created on first use and stored on the client, so later sends reuse it
         // and its queue.
         if (client.network == null) {
            client.network = new VolleyNetwork(client.application);
         }
         // The cast requires client.network to be a VolleyNetwork; any other implementation throws
         // ClassCastException here.
         VolleyNetwork network = (VolleyNetwork) client.network;
         RequestQueue queue = network.queue;
         int requestMethod;
         switch (method) {
            case 1: {
               requestMethod = Request.Method.GET;
               break;
            }
            case 2: {
               requestMethod = Request.Method.POST;
               break;
            }
            case 3: {
               requestMethod = Request.Method.PUT;
               break;
            }
            case 4: {
               requestMethod = Request.Method.DELETE;
               break;
            }
            default: {
               requestMethod = Request.Method.TRACE;
               break;
            }
         }
         JSONObject body = new JSONObject();
         // Null params give an empty body. A value that JSONObject.put rejects is printed and
         // skipped, and the other keys are still added.
         if (params != null) {
            for (String key : params.keySet()) {
               try {
                  body.put(key, params.get(key));
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
         }
         JSONObject payload = new JSONObject();
         try {
            payload.put(Strings.text(""), body);
         } catch (JSONException e) {
            e.printStackTrace();
         }
         VolleyResponseListener listener = new VolleyResponseListener(network, response);
         Response.ErrorListener errorListener = (VolleyError error) -> network.handleError(response, error);
         queue.add(new JsonBodyRequest(requestMethod, url, payload, null, null, listener, errorListener));
         return network;
      }
   }

   /**
    * The map is created on the first call. A repeated key replaces its earlier value.
    */
   public NetworkRequestBuilder addParam(String key, Object value) {
      {
         if (params == null) {
            params = new HashMap<>();
         }
         params.put(key, value);
         return this;
      }
   }
}
