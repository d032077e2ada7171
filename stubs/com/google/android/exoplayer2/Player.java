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

import unnamed.PlaybackSettings;
import unnamed.TimelineInfo;
import unnamed.TrackSelectionInfo;
import unnamed.VideoSizeInfo;

public interface Player {

    /** Receives the player's events. */
    interface EventListener {
        /** Called when the playback settings (speed) change. */
        default void onPlaybackParametersChanged(PlaybackSettings playbackSettings) {
        }
    }

    /** A listener registered on the player (add: {@link #oO0o0O0O}, remove: {@link #ooOOo0o0}). */
    interface o0o0O00 extends EventListener {
    }

    @Nullable
    PlaybackException oooOOOOo();

    void prepare();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    MediaMetadata OOO0OO();

    long oOoOOooo();

    int oOO0o0OO();

    void oO0o0O0O(o0o0O00 listener);

    VideoSizeInfo oOooOoOo();

    long o0OOOo00();

    int o000O0oO();

    boolean o0o0O00();

    TrackSelectionInfo oooOooO0();

    TrackGroupArray o0O0o0();

    long getDuration();

    void o00o0OOo();

    void o000oo0O(int mediaItemIndex, long positionMs);

    void ooOOo0o0(o0o0O00 listener);

    void oO0oOoO(@Nullable SurfaceView surfaceView);

    void oOooOOO0(@Nullable TextureView textureView);

    TimelineInfo O00000O0();

    void oOOO0o(@Nullable TextureView textureView);

    void O000OOO(@Nullable SurfaceView surfaceView);

    PlaybackSettings ooOoOOO0();

    int getPlaybackState();

    void O0OO0();

    void o000OO(PlaybackSettings playbackSettings);

    void ooOoo0();

    long o000oooO();

    boolean oooOoo0O();

    void o0o00Oo(boolean shuffleModeEnabled);

    List<Cue> o0OO00o0();

    boolean oOO0OOO0(int command);

    int o0O0ooO0();

    int o000o00O();

    boolean oO0();

    long getCurrentPosition();

    boolean isPlaying();

    long oo0OoO0o();

    void o0O0o00O(boolean playWhenReady);

    long oo0o0Ooo();

    void ooOOOOO0();

    Looper ooOOOoo();
}
