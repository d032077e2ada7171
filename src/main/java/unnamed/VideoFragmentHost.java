package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * The reward page's side of its video: what the video's player and timer tell the page.
 */
public class VideoFragmentHost implements VideoFragment.PlayerCallback {
    public final BaseVideoFragment fragment;

    public VideoFragmentHost(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    /** The video started: the card and the voice button show, the ad counts as shown. */
    public void onVideoStart() {
        fragment.rewardCard.setVisibility(View.VISIBLE);
        fragment.voiceButton.setVisibility(View.VISIBLE);
        AdEventCallback callback = BaseVideoFragment.getCallback(fragment);
        if (callback != null) {
            callback.onShown();
            callback.onVideoStart();
        }
        AdDataHelper.reportEvent(1000, callback, () -> BaseVideoFragment.buildExtraInfo(fragment, 0));
    }

    /**
     * A tick of the video: the countdown, progress, reward and stall check follow it. The first
     * tick after the timer (re)started begins the stall check anew.
     */
    public void onProgress(long position, long duration) {
        fragment.updateCountdown(position, duration);
        ProgressBar progressBar = BaseVideoFragment.getProgressBar(fragment);
        if (progressBar != null) {
            progressBar.setMax((int) duration);
            progressBar.setProgress((int) position);
        }
        fragment.checkReward(position, duration);
        VideoFragment video = BaseVideoFragment.getVideoFragment(fragment);
        boolean restarted = video.resumeAllowed;
        video.resumeAllowed = false;
        fragment.recordProgress(restarted, position);
    }

    /** The video played to its end: the reward is settled and the landing view shows. */
    public void onVideoComplete() {
        BaseVideoFragment.getFinished(fragment).set(true);
        VideoPlayer player = BaseVideoFragment.getVideoFragment(fragment).player;
        fragment.checkReward(player.getDuration(), player.getDuration());
        BaseVideoFragment.invokeShowLanding(fragment, 1);
        AdEventCallback callback = BaseVideoFragment.getCallback(fragment);
        if (callback != null) {
            callback.onVideoComplete();
        }
    }
}
