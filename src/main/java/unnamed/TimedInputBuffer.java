/*
 * Decoder input buffer in normal replacement mode that also carries a subsampleOffsetUs value.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class TimedInputBuffer extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public TimedInputBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
