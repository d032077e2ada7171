/*
 * Implements the player interface with members that all end by throwing, so an instance satisfies
 * the type but cannot serve any call. Every body is throw null, which in Java raises a
 * NullPointerException because a null reference is thrown. No state is kept and no method returns
 * normally, so the order of calls makes no difference.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;

import java.util.List;

// Player whose operations are all unsupported.
public class StubPlayer implements Player {

    @Override
    @Nullable
    public PlaybackException getPlayerError() {
        throw null;
    }

    /**
     * Nothing is ever prepared, so there is no playback state to expose, and getPlaybackState
     * throws as well.
     */
    @Override
    public void prepare() {
        throw null;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        throw null;
    }

    @Override
    public int getRepeatMode() {
        throw null;
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        throw null;
    }

    @Override
    public long oOoOOooo() {
        throw null;
    }

    @Override
    public int oOO0o0OO() {
        throw null;
    }

    /**
     * The listener is not stored, so no event ever reaches it; removeListener likewise throws
     * rather than ignoring an unknown listener.
     */
    @Override
    public void addListener(Player.Listener listener) {
        throw null;
    }

    @Override
    public VideoSize getVideoSize() {
        throw null;
    }

    @Override
    public long o0OOOo00() {
        throw null;
    }

    @Override
    public int o000O0oO() {
        throw null;
    }

    @Override
    public boolean o0o0O00() {
        throw null;
    }

    @Override
    public TrackSelectionInfo oooOooO0() {
        throw null;
    }

    @Override
    public TrackGroupArray getCurrentTrackGroups() {
        throw null;
    }

    @Override
    public long getDuration() {
        throw null;
    }

    @Override
    public void o00o0OOo() {
        throw null;
    }

    /**
     * The arguments are not range-checked; any index and position, valid or not, lead to the same
     * NullPointerException.
     */
    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        throw null;
    }

    @Override
    public void removeListener(Player.Listener listener) {
        throw null;
    }

    @Override
    public void oO0oOoO(@Nullable SurfaceView surfaceView) {
        throw null;
    }

    @Override
    public void oOooOOO0(@Nullable TextureView textureView) {
        throw null;
    }

    @Override
    public Timeline getCurrentTimeline() {
        throw null;
    }

    @Override
    public void oOOO0o(@Nullable TextureView textureView) {
        throw null;
    }

    @Override
    public void O000OOO(@Nullable SurfaceView surfaceView) {
        throw null;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        throw null;
    }

    @Override
    public int getPlaybackState() {
        throw null;
    }

    @Override
    public void O0OO0() {
        throw null;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        throw null;
    }

    @Override
    public void ooOoo0() {
        throw null;
    }

    @Override
    public long o000oooO() {
        throw null;
    }

    @Override
    public boolean oooOoo0O() {
        throw null;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        throw null;
    }

    @Override
    public List<Cue> getCurrentCues() {
        throw null;
    }

    /**
     * Even this capability query throws, so callers cannot use it to find out which operations
     * work before calling them.
     */
    @Override
    public boolean isCommandAvailable(int command) {
        throw null;
    }

    @Override
    public int o0O0ooO0() {
        throw null;
    }

    @Override
    public int o000o00O() {
        throw null;
    }

    @Override
    public boolean oO0() {
        throw null;
    }

    /**
     * Returns no position, not even zero, so code that polls playback progress must catch the
     * exception.
     */
    @Override
    public long getCurrentPosition() {
        throw null;
    }

    @Override
    public boolean isPlaying() {
        throw null;
    }

    @Override
    public long oo0OoO0o() {
        throw null;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        throw null;
    }

    @Override
    public long oo0o0Ooo() {
        throw null;
    }

    @Override
    public void ooOOOOO0() {
        throw null;
    }

    /**
     * Throws as well, so code that posts work to the player's looper cannot get one from this
     * class.
     */
    @Override
    public Looper getApplicationLooper() {
        throw null;
    }
}
