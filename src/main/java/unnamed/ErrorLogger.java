package unnamed;

/**
 * The app's server calls (their URLs and requests) and its error log and reports.
 */
public final class ErrorLogger {

    /** The URL of a path of the app's server. */
    public static String resolve(String path) {
        return NetRequest.url(path);
    }

    /** A POST call to the URL. */
    public static NetworkRequestBuilder newRequest(String url) {
        NetworkRequestBuilder request = NetRequest.create(url);
        request.method = 2;
        return request;
    }

    /** A GET call to the URL. */
    public static NetworkRequestBuilder newGetRequest(String url) {
        return NetRequest.create(url);
    }

    /** Logs an error event of a module with its throwable. */
    public static void log(String eventId, Throwable throwable) {
        android.util.Log.e("ErrorLogger", eventId, throwable);
    }

    /** Reports that the ad shown while the app was being left has ended (mediation SDK). */
    public static void report() {
        android.util.Log.e("ErrorLogger", "exit ad ended");
    }
}
