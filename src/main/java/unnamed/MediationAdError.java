package unnamed;

/**
 * An error of the mediation SDK: a code and a message.
 */
public class MediationAdError {

    /** No loaded ad to show. */
    public static final int NO_AD = 2001;

    private final int code;
    private final String message;

    public MediationAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
