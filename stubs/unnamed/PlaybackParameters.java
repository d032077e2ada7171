// Stand-in for the media player library's playback parameters (renamed into package unnamed):
// the speed a player plays at.
package unnamed;

public final class PlaybackParameters {

    /** The playback speed, 1 for normal speed. */
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
