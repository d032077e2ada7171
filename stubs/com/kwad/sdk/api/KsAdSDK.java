// Stand-in for the Kuaishou (KS) ad SDK's entry point, which cannot be had: it hands out the one
// load manager, which fills the placements it was told about.
package com.kwad.sdk.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /** The placement ids this network has ads for; the run gives them. */
    static final Set<Long> PLACEMENTS = new CopyOnWriteArraySet<>();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static void addPlacement(long posId) {
        PLACEMENTS.add(posId);
    }

    public static void removePlacement(long posId) {
        PLACEMENTS.remove(posId);
    }
}
