// Stand-in for the media player library's simple decoder base (renamed into package unnamed): owns
// the decoder's input and output buffers and decodes one input into one output.
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public abstract class SimpleDecoder {

    public final DecoderInputBuffer[] availableInputBuffers;
    public final DecoderOutputBuffer[] availableOutputBuffers;
    public int availableInputBufferCount;

    /** Fills the given arrays with new buffers of the decoder's kinds. */
    public SimpleDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        availableInputBuffers = inputBuffers;
        availableOutputBuffers = outputBuffers;
        availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < inputBuffers.length; i++) {
            inputBuffers[i] = createInputBuffer();
        }
        for (int i = 0; i < outputBuffers.length; i++) {
            outputBuffers[i] = createOutputBuffer();
        }
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract DecoderOutputBuffer createOutputBuffer();

    /**
     * Decodes {@code inputBuffer} into {@code outputBuffer}; {@code reset} tells that the decoder
     * was flushed since the last call. Returns the failure, or null.
     */
    @Nullable
    public abstract DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);
}
