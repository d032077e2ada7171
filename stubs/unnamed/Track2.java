// Stand-in for the media player library's track format (renamed into package unnamed).
package unnamed;

public final class Track2 {

    /** The track's bitrate, in bits per second. */
    public final int bitrate;

    public Track2(int bitrate) {
        this.bitrate = bitrate;
    }
}
