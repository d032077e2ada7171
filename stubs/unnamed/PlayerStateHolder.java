// Stand-in for the media player library's playback state (renamed into package unnamed): the value
// its listeners are told of.
package unnamed;

public final class PlayerStateHolder {

    public final PlaybackSettings currentValue;

    public PlayerStateHolder(PlaybackSettings currentValue) {
        this.currentValue = currentValue;
    }
}
