// Stand-in for the media player library's track format (renamed into package unnamed).
package unnamed;

public final class Format {

    /** The track's bitrate, in bits per second. */
    public final int bitrate;

    public Format(int bitrate) {
        this.bitrate = bitrate;
    }
}
