// Stand-in for the media player library's subtitle output buffer (renamed into package unnamed):
// holds the subtitle decoded from one input buffer.
package unnamed;

import androidx.annotation.Nullable;

public final class SubtitleOutputBuffer extends DecoderOutputBuffer {

    /** The time of the input the subtitle came from, in microseconds. */
    public long timeUs;
    @Nullable
    public Subtitle subtitle;
    public long subsampleOffsetUs;

    public void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
