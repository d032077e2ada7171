/*
 * Feeds SRT text through the decoder's first input buffer into its first output buffer and checks
 * the subtitle that results. Both buffers are taken from the decoder's available arrays, so every
 * decode in a test reuses the same pair. Malformed text comes back as a returned exception, not a
 * thrown one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SrtSubtitleDecoderTest {

    private final SrtSubtitleDecoder decoder = new SrtSubtitleDecoder();
    private final SubtitleOutputBuffer output = (SubtitleOutputBuffer) decoder.availableOutputBuffers[0];

    private TimedInputBuffer input(String text, long timeUs) {
        TimedInputBuffer input = (TimedInputBuffer) decoder.availableInputBuffers[0];
        ByteBuffer data = input.data;
        // clear, put, then flip leaves position 0 and limit at the text length, so the decoder
        // reads only this text.
        data.clear();
        data.put(text.getBytes(StandardCharsets.UTF_8)).flip();
        input.timeUs = timeUs;
        return input;
    }

    @Test
    public void fillsTheOutputBufferWithTheSubtitleOfTheInputAtItsTime() {
        // The flags are set to a nonzero value first, so reading 0 afterwards shows that the
        // decode reset them.
        output.flags = Integer.MIN_VALUE;
        // The second cue's start uses a dot before its milliseconds and is still accepted. The cue
        // times 1.0, 2.5, 60 and 61 s give four event times, with index 1 at 2.5 s.
        String srt = "1\r\n00:00:01,000 --> 00:00:02,500\r\nHello\r\nworld\r\n\r\n2\r\n00:01:00.000 --> 00:01:01,000\r\nBye\r\n";
        assertNull(decoder.decode(input(srt, 7_000_000), output, false));

        assertEquals(7_000_000, output.timeUs);
        assertEquals(0, output.flags);
        Subtitle subtitle = output.subtitle;
        assertTrue(subtitle instanceof StaticCueTimeline);
        assertEquals(4, subtitle.getEventTimeCount());
        assertEquals(2_500_000, subtitle.getEventTime(1));
        assertEquals("Hello\nworld", subtitle.getCues(1_500_000).get(0).text);
        // A cue's end time is exclusive, so at exactly 2.5 s nothing shows.
        assertTrue(subtitle.getCues(2_500_000).isEmpty());
        assertEquals("Bye", subtitle.getCues(60_000_000).get(0).text);

        // Text with no timing line becomes a StaticSubtitle of the trimmed text, and empty input
        // gives no cues.
        assertNull(decoder.decode(input(" Just text ", 0), output, false));
        assertTrue(output.subtitle instanceof StaticSubtitle);
        assertEquals("Just text", output.subtitle.getCues(0).get(0).text);
        assertNull(decoder.decode(input("", 0), output, false));
        assertTrue(output.subtitle.getCues(0).isEmpty());
    }

    @Test
    public void malformedInputComesBackAsTheDecoderException() {
        // The first input's timing lacks milliseconds and has no valid end. The second has a
        // numbered block with no timing line.
        DecoderException error = decoder.decode(input("1\n00:00:01 --> later\nHello", 0), output, false);
        assertTrue(error instanceof SubtitleDecoderException);
        error = decoder.decode(input("00:00:01,000 --> 00:00:02,000\nA\n\n2\nno timing", 0), output, false);
        assertTrue(error instanceof SubtitleDecoderException);
    }
}
