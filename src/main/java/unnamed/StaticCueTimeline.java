/*
 * Subtitle over two parallel arrays of cue start times and cues; cueTimesUs must be ascending for
 * the binary searches to work.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} backed by an array of {@link Cue}s and their start times.
 */
public final class StaticCueTimeline implements Subtitle {

    /**
     * The start time of each cue.
     */
    public final long[] cueTimesUs;
    /**
     * Parallel to cueTimesUs: cues[i] starts at cueTimesUs[i], and Cue.EMPTY marks a gap in which
     * nothing is shown.
     */
    public final Cue[] cues;

    public StaticCueTimeline(Cue[] cues, long[] cuesTimeUs) {
        this.cues = cues;
        this.cueTimesUs = cuesTimeUs;
    }

    @Override
    public int getEventTimeCount() {
        return cueTimesUs.length;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Takes the last start time at or before timeUs, e.g. times {0, 500, 900} and timeUs 700
        // give index 1; -1 means timeUs comes before every cue.
        int index = Util.binarySearchFloor(cueTimesUs, timeUs, true, false);
        if (index != -1 && cues[index] != Cue.EMPTY) {
            return Collections.singletonList(cues[index]);
        }
        return Collections.emptyList();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index =
                Util.binarySearchCeil(
                        cueTimesUs, timeUs, false, false);
        // An index equal to the array length means no later start time exists, which is reported
        // as C.INDEX_UNSET.
        return index < cueTimesUs.length ? index : C.INDEX_UNSET;
    }

    @Override
    public long getEventTime(int index) {
        // The index must lie in [0, length), or the precondition check fails.
        Preconditions.checkArgument(index >= 0);
        Preconditions.checkArgument(index < cueTimesUs.length);
        return cueTimesUs[index];
    }
}
