package unnamed;

import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * Tells the reward page what its video player does: started once it is ready, completed when it
 * ends.
 */
public class PlayerEventListener implements VideoPlayer.Listener {
    public final VideoFragment fragment;

    public PlayerEventListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        VideoFragmentHost host = (VideoFragmentHost) fragment.callback;
        if (state == VideoPlayer.STATE_READY && !fragment.started) {
            fragment.started = true;
            if (host != null) {
                host.onVideoStart();
            }
        } else if (state == VideoPlayer.STATE_ENDED) {
            fragment.cancelTimer();
            if (host != null) {
                host.onVideoComplete();
            }
        }
    }
}
