// Stand-in for the media player library's playback state (renamed into package unnamed): the value
// its listeners are told of.
package unnamed;

public final class PlayerStateHolder {

    public final PlaybackParameters currentValue;

    public PlayerStateHolder(PlaybackParameters currentValue) {
        this.currentValue = currentValue;
    }
}
