package unnamed;

/**
 * How the app wants one position's ads: sound, the user a reward is for, which kept ads may stand
 * in (shared key, slot, preferred source), and who hears the loaders' stats.
 */
public class AdSlotConfig {
    /** 0 leaves each network's default, 1 mutes, 2 plays sound. */
    public int soundMode;
    public String userId;
    public String customData;
    public String sceneId;
    /** Handlers with the same shared key may use each other's kept ads. */
    public String sharedKey;
    /** A kept ad must come from this source, when set. */
    public String sourceKey;
    public AdSlotInfo slotInfo;
    public StatsCallback statsCallback;
}
