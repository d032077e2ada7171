package unnamed;

import android.content.Context;

/**
 * A call to the app's server.
 */
public class NetRequest {

    /** The URL of a path of the app's server: the server's base URL (ServerConfig) and the path. */
    public static String url(String path) {
        return ServerConfig.getHost() + path;
    }

    /** A GET call to the URL. */
    public static NetworkRequestBuilder create(String url) {
        NetworkRequestBuilder request = new NetworkRequestBuilder();
        request.method = 1;
        request.url = url;
        return request;
    }

    /** Sets up a JSON call of the ad SDK; {@link #build()} makes it a {@link JsonNetRequest}. */
    public static class Builder extends AdServerRequest.NetworkRequestBuilder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public AdServerRequest build() {
            return new JsonNetRequest(this);
        }
    }
}
