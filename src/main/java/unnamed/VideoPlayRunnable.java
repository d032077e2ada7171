package unnamed;

import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * 暂停播放并记录进度，或跳转到已记录的进度
 */
public final class VideoPlayRunnable implements Runnable {

        public final BaseVideoFragment view;

        public VideoPlayRunnable(BaseVideoFragment view) {
            this.view = view;
        }

        @Override
        public final void run() {
            VideoFragment playerView = view.videoFragment;
            Strings.decode("");
            Strings.decode("");
            Strings.decode("");
            boolean paused = playerView.paused;
            if (playerView.started) {
                if (!paused) {
                    VideoPlayer player = playerView.player;
                    if (player != null) {
                        playerView.savedPosition = player.getCurrentPosition();
                        playerView.player.setPlayWhenReady(false);
                        playerView.paused = true;
                    }
                    playerView.cancelTimer();
                } else {
                    playerView.player.seekTo(playerView.savedPosition);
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
