package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decodes SubRip subtitles: blocks of an optional number line, a timing line
 * ({@code 00:00:01,000 --> 00:00:02,500}) and text lines, parted by blank lines, into a
 * {@link StaticCueTimeline}. Text without any timing line is one cue shown from time 0, a
 * {@link StaticSubtitle}.
 */
public final class SrtSubtitleDecoder extends SubtitleDecoderBase {

    private static final String ARROW = "-->";
    private static final Pattern TIMING = Pattern.compile(
            "\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*");

    public SrtSubtitleDecoder() {
        super("SrtSubtitleDecoder");
    }

    @Override
    public DecoderInputBuffer createInputBuffer() {
        return new TimedInputBuffer();
    }

    @Override
    public DecoderOutputBuffer createOutputBuffer() {
        return new SubtitleOutputBuffer();
    }

    @Override
    public Subtitle decodeSubtitle(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        String text = new String(data, 0, length, StandardCharsets.UTF_8).replace("\r\n", "\n").trim();
        if (!text.contains(ARROW)) {
            return new StaticSubtitle(text.isEmpty() ? Collections.emptyList() : Collections.singletonList(new Cue(text)));
        }
        String[] blocks = text.split("\n\\s*\n");
        Cue[] cues = new Cue[blocks.length * 2];
        long[] cueTimesUs = new long[blocks.length * 2];
        for (int i = 0; i < blocks.length; i++) {
            String[] lines = blocks[i].split("\n");
            // The number line is optional.
            int timingLine = lines[0].contains(ARROW) ? 0 : 1;
            Matcher timing = TIMING.matcher(timingLine < lines.length ? lines[timingLine] : "");
            if (!timing.matches()) {
                throw new SubtitleDecoderException("Malformed subtitle block: " + blocks[i]);
            }
            // Each cue shows from its start time until the empty cue at its end time.
            cues[2 * i] = new Cue(String.join("\n", Arrays.copyOfRange(lines, timingLine + 1, lines.length)));
            cueTimesUs[2 * i] = parseTimeUs(timing, 1);
            cues[2 * i + 1] = Cue.EMPTY;
            cueTimesUs[2 * i + 1] = parseTimeUs(timing, 5);
        }
        return new StaticCueTimeline(cues, cueTimesUs);
    }

    /** Reads hours, minutes, seconds and milliseconds from the four groups from {@code firstGroup}. */
    private static long parseTimeUs(Matcher timing, int firstGroup) {
        long timeMs = Long.parseLong(timing.group(firstGroup)) * 3_600_000
                + Long.parseLong(timing.group(firstGroup + 1)) * 60_000
                + Long.parseLong(timing.group(firstGroup + 2)) * 1000
                + Long.parseLong(timing.group(firstGroup + 3));
        return timeMs * 1000;
    }
}
