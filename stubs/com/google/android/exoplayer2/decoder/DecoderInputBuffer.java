// Stand-in for the media player library's DecoderInputBuffer: the bytes of one sample to decode and
// its time.
package com.google.android.exoplayer2.decoder;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {

    /** The buffer is replaced by a larger one when it runs out of space. */
    public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;

    /** The sample's bytes: written from position 0, then flipped so the limit marks their end. */
    @Nullable
    public ByteBuffer data;

    /** The sample's time, in microseconds. */
    public long timeUs;

    /** @param bufferReplacementMode Only {@link #BUFFER_REPLACEMENT_MODE_NORMAL} is used. */
    public DecoderInputBuffer(int bufferReplacementMode) {
    }

    /** Makes room for {@code length} bytes; the one caller calls it on each new buffer. */
    public void ensureSpaceForWrite(int length) {
        data = ByteBuffer.allocate(length);
    }
}
