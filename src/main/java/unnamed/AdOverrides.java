package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test mode's simulation of ad sources: a source put in place of every loader's, and the
 * positions whose source is simulated (such a loader fails with code 605 instead of loading).
 */
public final class AdOverrides {

    public static volatile String simulatedSource;
    private static final Map<String, String> SIMULATED = new ConcurrentHashMap<>();

    private AdOverrides() {
    }

    public static void simulate(String positionId, String sourceType) {
        SIMULATED.put(positionId, sourceType);
    }

    public static boolean applySimulation(String positionId, String sourceType) {
        return positionId != null && sourceType.equals(SIMULATED.get(positionId));
    }
}
