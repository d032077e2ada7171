/*
 * Presents a fixed cue list as a subtitle with one event at time 0. Before 0 no cues are shown and
 * the next event index is 0. From 0 on, all cues are shown and no later event exists.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

/** Simple in-memory subtitle implementation. */
public final class StaticSubtitle implements Subtitle {

  public final List<Cue> cues;

  public StaticSubtitle(List<Cue> cues) {
    // Callers get a read-only view, but changes to the passed list still show through.
    this.cues = Collections.unmodifiableList(cues);
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return timeUs < 0 ? 0 : C.INDEX_UNSET;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    // Only index 0 is valid, since there is one event.
    Preconditions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
