// Stand-in for the media player library's playback parameters (renamed into package unnamed):
// the speed a player plays at.
package unnamed;

public final class PlaybackSettings {

    /** The playback speed, 1 for normal speed. */
    public final float speed;

    public PlaybackSettings(float speed) {
        this.speed = speed;
    }
}
