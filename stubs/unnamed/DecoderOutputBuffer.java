// Stand-in for the media player library's decoder output buffer (renamed into package unnamed).
package unnamed;

public class DecoderOutputBuffer {

    /** The buffer's flags; the highest bit marks output that is decoded but not to be shown. */
    public int flags;
}
