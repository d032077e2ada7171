/*
 * Base subtitle decoder on SimpleDecoder with two input and two output buffers. Each input's bytes
 * go to the subclass's decodeSubtitle. The resulting Subtitle is stored in the output buffer with
 * the input's timestamp and subsample offset. A SubtitleDecoderException is returned instead of
 * thrown.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class SubtitleDecoderBase extends SimpleDecoder implements SubtitleDecoder {
    public SubtitleDecoderBase(String name) {
        super(new TimedInputBuffer[2], new SubtitleOutputBuffer[2]);
        Preconditions.checkState(availableInputBufferCount == this.availableInputBuffers.length);
        // Reserves 1024 bytes in each input buffer up front, so samples up to that size need no
        // growth when written.
        for (DecoderInputBuffer buffer : this.availableInputBuffers) {
            buffer.ensureSpaceForWrite(1024);
        }
    }

    @Override
    @Nullable
    public DecoderException decode(DecoderInputBuffer decoderInputBuffer, DecoderOutputBuffer decoderOutputBuffer, boolean reset) {
        try {
            TimedInputBuffer inputBuffer = (TimedInputBuffer) decoderInputBuffer;
            SubtitleOutputBuffer outputBuffer = (SubtitleOutputBuffer) decoderOutputBuffer;
            ByteBuffer byteBuffer = inputBuffer.data;
            Objects.requireNonNull(byteBuffer);
            // byteBuffer.array() needs a heap buffer with a reachable backing array; limit() sets
            // the byte count passed to decodeSubtitle.
            outputBuffer.setContent(inputBuffer.timeUs, decodeSubtitle(byteBuffer.array(), byteBuffer.limit(), reset), inputBuffer.subsampleOffsetUs);
            // 清除最高位标志
            outputBuffer.flags &= Integer.MAX_VALUE;
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    /**
     * Subclasses parse the first length bytes of data; reset is passed through unchanged from
     * decode.
     */
    public abstract Subtitle decodeSubtitle(byte[] data, int length, boolean reset) throws SubtitleDecoderException;

    @Override
    public void setPositionUs(long positionUs) {
    }
}
