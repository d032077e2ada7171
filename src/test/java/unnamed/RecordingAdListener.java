/*
 * Implements the ad callback, the view listener and the ad-service interfaces together, so a test
 * can hand one object to all three and read back a single ordered log. Each call appends a short
 * label, followed by its code or verified flag where it has one; messages are dropped. count
 * tallies entries that equal a whole label exactly.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records what a meteor ad tells its listener and its ad service, one line a call. */
public class RecordingAdListener implements AdEventCallback, BaseAdView.Listener, BaseAdView.AdService {
    public final List<String> calls = new ArrayList<>();
    /**
     * Only onEvent keeps its bundle; the bundle passed to onReward is not stored.
     */
    public Bundle lastExtra;

    public int count(String call) {
        // The match is on the whole label, so a failure must be counted with its code, as in
        // "failed 3".
        return Collections.frequency(calls, call);
    }

    @Override public void onAdClicked() { calls.add("clicked"); }
    @Override public void onAdClosed() { calls.add("closed"); }
    @Override public void onAdFailed(int code, String message) { calls.add("failed " + code); }
    @Override public void onShown() { calls.add("shown"); }
    @Override public void onImpression() { calls.add("impression"); }
    @Override public void onFailure(int code, String message) { calls.add("failure " + code); }
    @Override public void onVideoStart() { calls.add("video start"); }
    @Override public void onVideoComplete() { calls.add("video complete"); }
    @Override public void onSkipped() { calls.add("skipped"); }
    @Override public void onReward(boolean verified, Bundle extra) { calls.add("reward " + verified); }
    @Override public void onError(int code, String message) { calls.add("error " + code); }
    @Override public void onLoaded() { calls.add("loaded"); }
    @Override public void report(int code, String message) { calls.add("report " + code); }

    @Override
    public void onEvent(int event, Bundle extra) {
        calls.add("event " + event);
        lastExtra = extra;
    }
}
