/*
 * Works on the state flags of the embedded VideoFragment: started gates everything, paused picks
 * the branch, and savedPosition carries the position from a pause run to a later seek run.
 */
package unnamed;

import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * 暂停播放并记录进度，或跳转到已记录的进度
 */
public final class VideoPlayRunnable implements Runnable {

        public final BaseVideoFragment fragment;

        public VideoPlayRunnable(BaseVideoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            VideoFragment videoFragment = fragment.videoFragment;
            Strings.decode("");
            Strings.decode("");
            Strings.decode("");
            boolean paused = videoFragment.paused;
            if (videoFragment.started) {
                if (!paused) {
                    VideoPlayer player = videoFragment.player;
                    // With no player, no position is saved and paused stays false, but the timer
                    // is still cancelled.
                    if (player != null) {
                        videoFragment.savedPosition = player.getCurrentPosition();
                        videoFragment.player.setPlayWhenReady(false);
                        videoFragment.paused = true;
                    }
                    videoFragment.cancelTimer();
                } else {
                    // The seek neither resumes playback nor clears paused, and this branch needs
                    // player to be non-null, unlike the pause branch.
                    videoFragment.player.seekTo(videoFragment.savedPosition);
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
