/*
 * Turns KS's load answer into the adapter's state: it keeps the first ad and signals loaded, or it
 * resets and reports an error.
 */
package unnamed;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Takes KS's answer to a reward video request into its adapter.
 */
public class RewardVideoCallback implements KsLoadManager.RewardVideoAdListener {
    public final RewardVideoRequest request;

    public RewardVideoCallback(RewardVideoRequest request) {
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        // The reset comes before notifying, as it does in the empty-list case.
        request.resetState();
        request.notifyError(StringUtil.describeCode(code).append(' ').append(message).toString());
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        // A null or empty list counts as a failure, not a load.
        if (ads == null || ads.isEmpty()) {
            request.resetState();
            request.notifyError("no reward video ad");
            return;
        }
        // Only the first ad is kept.
        request.rewardVideoAd = ads.get(0);
        if (request.adListener != null) {
            request.adListener.onAdLoaded();
        }
    }
}
