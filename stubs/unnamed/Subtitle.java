// Stand-in for the media player library's Subtitle (renamed into package unnamed): cues that change
// at a series of event times.
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface Subtitle {

    /** Returns the index of the first event after {@code timeUs}, or -1 if there is none. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /** Returns the cues to show at {@code timeUs}. */
    List<Cue> getCues(long timeUs);
}
