/*
 * Hands KS's full-screen video load result to its wrapper: an error or an empty answer resets the
 * wrapper and reports a failure, while an answer with ads stores the first one and tells the
 * wrapper's listener.
 */
package unnamed;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Takes KS's answer to a full-screen video request into its wrapper.
 */
public class AdLoadCallback implements KsLoadManager.FullScreenVideoAdListener {
    public final FullScreenVideoAdWrapper wrapper;

    public AdLoadCallback(FullScreenVideoAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onError(int code, String message) {
        wrapper.resetState();
        // The failure text is the code's description, a space, then KS's message.
        wrapper.notifyError(StringUtil.describeCode(code).append(' ').append(message).toString());
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
        // A null list and an empty one take the same failure path.
        if (ads == null || ads.isEmpty()) {
            wrapper.resetState();
            wrapper.notifyError("no full-screen video ad");
            return;
        }
        // Only the first ad is kept; any others are dropped.
        wrapper.fullScreenVideoAd = ads.get(0);
        if (wrapper.adListener != null) {
            wrapper.adListener.onAdLoaded();
        }
    }
}
