package unnamed;

import com.cyridor.yun.meteor.page.MeteorVideoView;
import com.cyridor.yun.meteor.page.VideoPlayerView;

/**
 * 暂停播放并记录进度，或跳转到已记录的进度
 */
public final class VideoPlayRunnable implements Runnable {

        public final MeteorVideoView view;

        public VideoPlayRunnable(MeteorVideoView view) {
            this.view = view;
        }

        @Override
        public final void run() {
            VideoPlayerView playerView = view.playerView;
            Strings.decode("");
            Strings.decode("");
            Strings.decode("");
            boolean paused = playerView.paused;
            if (playerView.prepared) {
                if (!paused) {
                    VideoPlayer player = playerView.player;
                    if (player != null) {
                        playerView.savedPosition = player.getCurrentPosition();
                        playerView.player.setPlaying(false);
                        playerView.paused = true;
                    }
                    playerView.onPlaybackPaused();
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
