/*
 * Checks that CompositeCaptureCallback forwards session callbacks to its children in list order
 * and skips children that report completion. The composite counts as completed only when every
 * child does. Each child records its calls by name. As used here, setState(Integer.MAX_VALUE)
 * completes a child and setState(1) does not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompositeCaptureCallbackTest {

    /** Records the calls it gets. */
    static class Recorder extends CaptureCallbackBase {
        /**
         * Call names in arrival order, compared whole by the assertions.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onConfigured(CaptureSessionHolder s) { events.add("configured"); }

        @Override
        public void onCaptureStarted(CaptureSessionHolder s, CaptureRequest r) { events.add("started"); }

        @Override
        public void onCaptureProgressed(CaptureSessionHolder s, CaptureRequest r, CaptureResult c) { events.add("progressed"); }

        @Override
        public void onCaptureCompleted(CaptureSessionHolder s, CaptureRequest r, TotalCaptureResult c) { events.add("completed"); }

        @Override
        public void onClosed(CaptureSessionHolder s) { events.add("closed"); }
    }

    @Test
    public void forwardsToUncompletedCallbacksAndCompletesAfterAll() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        CompositeCaptureCallback composite = new CompositeCaptureCallback(Arrays.<CaptureCallbackBase>asList(first, second));
        CaptureSessionHolder session = new CaptureSessionHolder() {
        };

        // started before being configured: the first capture start configures it
        composite.pendingConfigure = true;
        // With pendingConfigure set, the first start delivers onConfigured to each child before
        // "started"; the second start does not configure again, so each list holds one
        // "configured".
        composite.onCaptureStarted(session, null);
        composite.onCaptureStarted(session, null);
        composite.onCaptureProgressed(session, null, null);
        // From here first is completed and gets no further calls, while second stays active.
        first.setState(Integer.MAX_VALUE);
        second.setState(1);
        // One active child keeps the composite incomplete.
        assertFalse(composite.isCompleted());
        composite.onCaptureCompleted(session, null, null);
        composite.onClosed(session);

        assertEquals(Arrays.asList("configured", "started", "started", "progressed"), first.events);
        assertEquals(Arrays.asList("configured", "started", "started", "progressed", "completed", "closed"),
                second.events);
        // The composite keeps the session from the calls it forwards.
        assertSame(session, composite.currentSession);

        // Once the last child completes, the composite reports completion.
        second.setState(Integer.MAX_VALUE);
        assertTrue(composite.isCompleted());
    }
}
