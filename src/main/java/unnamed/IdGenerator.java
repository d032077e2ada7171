package unnamed;

import java.util.UUID;

/**
 * Ids of requests, handlers and bids, and the report of a broken chain.
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Reports a fault of the SDK: its kind and what was seen. */
    public static void report(int type, String message) {
        EventTracker.track("ad_sdk_fault", "type", String.valueOf(type), "message", message);
    }
}
