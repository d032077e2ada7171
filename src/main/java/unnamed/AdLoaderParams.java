package unnamed;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import lombok.Getter;

/**
 * What each loader of a chain is built with: its handler, the request and session it belongs to,
 * and the user a reward is for.
 */
@Getter
public class AdLoaderParams {
    private final XYAdHandler adHandler;
    private final String requestId;
    private final String sessionId;
    private final String userId;
    private final String customData;

    public AdLoaderParams(XYAdHandler adHandler, String requestId, String sessionId, String userId, String customData) {
        this.adHandler = adHandler;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.customData = customData;
    }
}
