package unnamed;

/**
 * Where the app's server is: the one setting that holds its base URL, read here only. No address
 * is written into the code; runs point the setting at the server they use.
 */
public final class ServerConfig {

    public static final String BASE_URL_PROPERTY = "app.server.baseUrl";

    private ServerConfig() {
    }

    public static String getHost() {
        return System.getProperty(BASE_URL_PROPERTY, "");
    }
}
