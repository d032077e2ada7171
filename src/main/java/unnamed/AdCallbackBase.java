package unnamed;

/**
 * Hears the answer of a server call of the mediation SDK; a call whose answer matters overrides
 * what it needs, the others have the answer logged.
 */
public abstract class AdCallbackBase {

    public void onSuccess(ResponseData data) {
        AdLogger.debug("ad server answered", String.valueOf(data.data));
    }

    public void onFailure(int code, String message) {
        AdLogger.error("ad server call failed", String.valueOf(code), message);
    }
}
