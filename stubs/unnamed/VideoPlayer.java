// Stand-in for the media player library's player (ExoPlayer, renamed into package unnamed), built
// on the first commit's StubPlayer: it prepares its media item (reading its duration from the
// media) on its looper, and while playing its position advances with the clock up to the
// duration, where it ends (or starts over when set to repeat). It renders nothing.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPlayer extends StubPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Hears the player's state changes. */
    public interface Listener {
        void onPlaybackStateChanged(int state);
    }

    /** Builds one player, once. */
    public static final class PlayerBuilder {
        public final Context context;
        public boolean buildCalled;

        public PlayerBuilder(Context context) {
            this.context = context;
        }
    }

    private final Handler handler;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endTask = this::end;
    public MediaItem mediaItem;
    public float volume = 1f;
    public boolean playWhenReady;
    private int state = STATE_IDLE;
    private int repeatMode;
    private long duration;
    /** The position when the clock last started or stopped. */
    private long position;
    /** When the clock last started, while playing. */
    private long startedAt;

    public VideoPlayer(PlayerBuilder builder) {
        handler = new Handler(builder.context.getMainLooper());
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        handler.removeCallbacksAndMessages(null);
        mediaItem = item;
        state = STATE_IDLE;
        position = 0;
        duration = 0;
    }

    @Override
    public void prepare() {
        MediaItem item = mediaItem;
        if (item == null || state != STATE_IDLE) {
            return;
        }
        setState(STATE_BUFFERING);
        handler.post(() -> {
            try {
                duration = item.readDuration();
            } catch (IOException e) {
                setState(STATE_IDLE);
                return;
            }
            setState(STATE_READY);
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        stopClock();
        this.playWhenReady = playWhenReady;
        startClock();
    }

    public void seekTo(long positionMs) {
        stopClock();
        position = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        startClock();
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return position;
        }
        return Math.min(duration, position + SystemClock.elapsedRealtime() - startedAt);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        stopClock();
        playWhenReady = false;
        state = STATE_IDLE;
        mediaItem = null;
    }

    private void setState(int state) {
        stopClock();
        this.state = state;
        startClock();
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    /** Holds the position where it is; call before anything that changes whether it plays. */
    private void stopClock() {
        position = getCurrentPosition();
        handler.removeCallbacks(endTask);
    }

    private void startClock() {
        if (isPlaying()) {
            startedAt = SystemClock.elapsedRealtime();
            handler.postDelayed(endTask, duration - position);
        }
    }

    private void end() {
        if (repeatMode != 0) {
            seekTo(0);
        } else {
            setState(STATE_ENDED);
        }
    }
}
