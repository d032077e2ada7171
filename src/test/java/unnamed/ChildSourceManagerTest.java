/*
 * Wraps a ChildSource in a MaskingMediaSource. Preparing the wrapper prepares the child, registers
 * the wrapper's listeners on both of the child's dispatchers, and replaces the child's timeline
 * with a masking one. Events the child sends are resent to the wrapper's listeners on the main
 * handler. Window indexes are kept, while the child's own period uid is turned into the masking
 * uid.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChildSourceManagerTest {

    /** A child source that reports a timeline of one period when it is prepared. */
    private static final class ChildSource extends BaseMediaSource {
        final List<String> calls = new ArrayList<>();

        @Override
        public void prepareSourceInternal(TransferEventListener transferListener) {
            calls.add("prepare");
            // The child reports its timeline as soon as it is prepared, so the wrapper can record
            // the period uid it replaces.
            refreshSourceInfo(new Timeline("child period"));
        }

        @Override
        public void enableInternal() {
            calls.add("enable");
        }

        @Override
        public void disableInternal() {
            calls.add("disable");
        }
    }

    private final ChildSource child = new ChildSource();
    private final MaskingMediaSource masking = new MaskingMediaSource(child);
    private final List<Timeline> timelines = new ArrayList<>();
    /**
     * Records each timeline the wrapper hands to its caller.
     */
    private final MediaSource.MediaSourceCaller caller = (source, timeline) -> timelines.add(timeline);

    @Test
    public void preparesTheChildWithItsListenersAndPassesEnableAndDisableOn() {
        masking.prepareSource(caller, null);

        // Preparing adds exactly one listener to each of the child's two dispatchers.
        assertEquals(1, child.eventDispatcher.listenerAndHandlers.size());
        assertEquals(1, child.drmEventDispatcher.listenerAndHandlers.size());
        assertEquals("child period", masking.timeline.replacedInternalPeriodUid);
        // The caller receives the masking timeline once, not the child's timeline.
        assertEquals(asList(masking.timeline), timelines);
        masking.disable(caller);
        masking.enable(caller);
        // Disable and enable, called after preparing, reach the child in the order called.
        assertEquals(asList("prepare", "disable", "enable"), child.calls);
    }

    private static String name(int windowIndex, MediaSource.MediaPeriodId id) {
        Object uid = id == null ? null : id.periodUid;
        // Prints the window index and the period uid, with "masked" for the masking timeline's
        // external uid and "null" for a missing id.
        return windowIndex + " " + (uid == MaskingMediaSource.MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID ? "masked" : uid);
    }

    @Test
    public void resendsTheChildsEventsWithWindowIndexAndPeriodMapped() {
        masking.prepareSource(caller, null);
        List<String> events = new ArrayList<>();
        Handler handler = new Handler(getMainLooper());
        masking.addEventListener(handler, new MediaSourceEventListener() {
            @Override
            public void o000O0o0(int windowIndex, MediaSource.MediaPeriodId id, LoadEventInfo info, MediaLoadData data) {
                events.add("load " + name(windowIndex, id) + " " + data.mediaEndTimeMs);
            }

            @Override
            public void onLoadError(int windowIndex, MediaSource.MediaPeriodId id, LoadEventInfo info, MediaLoadData data,
                    IOException error, boolean wasCanceled) {
                events.add("error " + name(windowIndex, id) + " " + error.getMessage());
            }
        });
        masking.addDrmEventListener(handler, new DrmSessionEventListener() {
            @Override
            public void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId id, int state) {
                events.add("drm " + name(windowIndex, id) + " " + state);
            }
        });

        // The last argument, 900, is the media end time the load event prints.
        MediaLoadData data = new MediaLoadData(1, 2, null, 0, null, 0, 900);
        // The child's own period "child period" is resent as the masked uid, a foreign period "ad"
        // passes unchanged, and a null id stays null. Window indexes 2, 3 and 4 are kept as sent.
        child.eventDispatcher.withParameters(2, new MediaSource.MediaPeriodId("child period"), 0).oo0o0Ooo(new LoadEventInfo(), data);
        child.eventDispatcher.withParameters(3, new MediaSource.MediaPeriodId("ad"), 0)
                .loadError(new LoadEventInfo(), data, new IOException("lost"), false);
        child.drmEventDispatcher.withParameters(4, null).drmSessionAcquired(2);
        // The listeners were added with a main-thread handler, so the events arrive only once the
        // looper runs.
        shadowOf(getMainLooper()).idle();

        assertEquals(asList("load 2 masked 900", "error 3 ad lost", "drm 4 null 2"), events);
    }
}
