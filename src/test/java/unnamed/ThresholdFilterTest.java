/*
 * Checks that a ThresholdFilter accepts a format whose bitrate is at or below its limit, including
 * the limit itself, and rejects one just above it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThresholdFilterTest {

    @Test
    public void acceptsTracksAtOrUnderTheBitrate() {
        TrackFilter filter = new ThresholdFilter(500_000);
        assertTrue(filter.accepts(new Format(64_000)));
        assertTrue(filter.accepts(new Format(500_000)));
        assertFalse(filter.accepts(new Format(500_001)));
    }
}
