/*
 * Checks the two Subtitle forms. One is a timeline where each cue starts at its time and lasts
 * until the next entry. The other is a static subtitle whose cues show from time zero on.
 */
package unnamed;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.exoplayer2.text.Cue;

import org.junit.Test;

public class StaticCueTimelineTest {

    private final Cue first = new Cue("first");

    @Test
    public void givesTheCueActiveAtATimeAndItsEventTimes() {
        Cue second = new Cue("second");
        // Cue.EMPTY at 2000 ends the first cue; each time is the start of its entry.
        StaticCueTimeline timeline = new StaticCueTimeline(new Cue[] {first, Cue.EMPTY, second}, new long[] {1000, 2000, 3000});

        // Before 1000 nothing shows, at 2500 the empty entry shows nothing, and the last cue runs
        // on with no end, as at 9000.
        assertEquals(emptyList(), timeline.getCues(999));
        assertEquals(singletonList(first), timeline.getCues(1000));
        assertEquals(singletonList(first), timeline.getCues(1999));
        assertEquals(emptyList(), timeline.getCues(2500));
        assertEquals(singletonList(second), timeline.getCues(9000));
        // The next event index is the first whose time is strictly after the given time: 0 gives
        // 0, 1000 gives 1 and 3000 gives −1 for none left.
        assertEquals(0, timeline.getNextEventTimeIndex(0));
        assertEquals(1, timeline.getNextEventTimeIndex(1000));
        assertEquals(-1, timeline.getNextEventTimeIndex(3000));
        assertEquals(3, timeline.getEventTimeCount());
        assertEquals(2000, timeline.getEventTime(1));
        // Indices outside 0..count−1 throw at either end.
        assertThrows(IllegalArgumentException.class, () -> timeline.getEventTime(3));
        assertThrows(IllegalArgumentException.class, () -> timeline.getEventTime(-1));
    }

    @Test
    public void staticSubtitleGivesItsCuesFromTimeZero() {
        StaticSubtitle subtitle = new StaticSubtitle(singletonList(first));

        // Before time 0 there are no cues; the single event time is 0.
        assertEquals(emptyList(), subtitle.getCues(-1));
        assertEquals(singletonList(first), subtitle.getCues(0));
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
        assertEquals(1, subtitle.getEventTimeCount());
        assertEquals(0, subtitle.getEventTime(0));
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(1));
    }
}
