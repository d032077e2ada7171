package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * The rules on which ads may stand in for a position's own.
 */
public final class AdPolicy {

    private static final AdPolicy INSTANCE = new AdPolicy();

    private AdPolicy() {
    }

    public static AdPolicy getInstance() {
        return INSTANCE;
    }

    /** A kept fallback ad may stand in for the position when its config allows it. */
    public boolean allowsFallback(String positionId, PositionConfigBean config) {
        return config != null && config.isFallback();
    }
}
