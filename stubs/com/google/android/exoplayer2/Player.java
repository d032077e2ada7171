// Stand-in for the media player library's Player interface: exactly the methods unnamed.StubPlayer
// implements, under the names it calls, and the listener types it takes.
package com.google.android.exoplayer2;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import unnamed.PlaybackParameters;
import unnamed.Timeline;
import unnamed.TrackSelectionInfo;
import unnamed.VideoSize;

public interface Player {

    /** Receives the player's events. */
    interface EventListener {
        /** Called when the playback settings (speed) change. */
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }

    /** A listener registered on the player (add: {@link #addListener}, remove: {@link #removeListener}). */
    interface Listener extends EventListener {
    }

    @Nullable
    PlaybackException getPlayerError();

    void prepare();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    MediaMetadata getMediaMetadata();

    long oOoOOooo();

    int oOO0o0OO();

    void addListener(Listener listener);

    VideoSize getVideoSize();

    long o0OOOo00();

    int o000O0oO();

    boolean o0o0O00();

    TrackSelectionInfo oooOooO0();

    TrackGroupArray getCurrentTrackGroups();

    long getDuration();

    void o00o0OOo();

    void seekTo(int mediaItemIndex, long positionMs);

    void removeListener(Listener listener);

    void oO0oOoO(@Nullable SurfaceView surfaceView);

    void oOooOOO0(@Nullable TextureView textureView);

    Timeline getCurrentTimeline();

    void oOOO0o(@Nullable TextureView textureView);

    void O000OOO(@Nullable SurfaceView surfaceView);

    PlaybackParameters getPlaybackParameters();

    int getPlaybackState();

    void O0OO0();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void ooOoo0();

    long o000oooO();

    boolean oooOoo0O();

    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    List<Cue> getCurrentCues();

    boolean isCommandAvailable(int command);

    int o0O0ooO0();

    int o000o00O();

    boolean oO0();

    long getCurrentPosition();

    boolean isPlaying();

    long oo0OoO0o();

    void setPlayWhenReady(boolean playWhenReady);

    long oo0o0Ooo();

    void ooOOOOO0();

    Looper getApplicationLooper();
}
