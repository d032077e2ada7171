package unnamed;

import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * One tick of the video's timer, on the main thread: hands the player's position and duration to
 * the page.
 */
public class UiRunnable implements Runnable {
    public final VideoFragment fragment;

    public UiRunnable(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        VideoPlayer player = fragment.player;
        VideoFragmentHost host = (VideoFragmentHost) fragment.callback;
        if (player != null && host != null && fragment.timer != null) {
            host.onProgress(player.getCurrentPosition(), player.getDuration());
        }
    }
}
