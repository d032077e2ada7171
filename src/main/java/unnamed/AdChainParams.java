package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;

/**
 * What a chain is built with: its handler and position, the bidding's group and slot type, its
 * mode (chain type) and priority, and the app's settings.
 */
@Getter
@Builder
public class AdChainParams {
    private final XYAdHandler adHandler;
    private final String placementId;
    /** 0: the loaders bid; otherwise they load one after another. */
    private final int chainType;
    private final String requestId;
    private final String slotId;
    private final StatsCallback statsCallback;
    private final AdSlotConfig config;
    private final Context context;
    private final int priority;
    private final RequestConfig requestConfig;
    private final List<String> moduleList;
    private final Map<String, String> extraInfo;
    private final String groupId;
    private final int slotType;

    /** How the chain's loads run; this SDK's chains set nothing here. */
    public static class RequestConfig {
    }
}
