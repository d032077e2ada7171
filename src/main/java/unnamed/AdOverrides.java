package unnamed;

/**
 * Test mode's simulation of ad sources: a source put in place of every loader's; a loader of
 * that source fails with code 605 instead of loading.
 */
public final class AdOverrides {

    public static String simulatedSource;

    private AdOverrides() {
    }

    public static boolean applySimulation(String positionId, String sourceType) {
        return sourceType.equals(simulatedSource);
    }
}
