/*
 * Checks Mp4SampleTable. Its constructor adds the last-sample flag. The sync-sample lookups search
 * forward or backward from a timestamp for samples flagged as key frames. The constructor also
 * rejects parallel arrays whose lengths differ.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.Track;

import org.junit.Test;

public class Mp4SampleTableTest {

    @Test
    public void marksTheLastSampleAndFindsKeyFrames() {
        // Samples 0 and 2 are key frames, at timestamps 0 and 200.
        int[] flags = {C.BUFFER_FLAG_KEY_FRAME, 0, C.BUFFER_FLAG_KEY_FRAME, 0};
        Mp4SampleTable table = new Mp4SampleTable(new Track(), new long[] {0, 10, 20, 30}, new int[] {10, 10, 10, 10},
                10, new long[] {0, 100, 200, 300}, flags, 400);

        assertEquals(4, table.sampleCount);
        // Sample 3 had flags 0, so after the constructor marks it, its flags equal exactly
        // BUFFER_FLAG_LAST_SAMPLE.
        assertEquals(C.BUFFER_FLAG_LAST_SAMPLE, table.sampleFlags[3]);
        assertEquals(C.BUFFER_FLAG_KEY_FRAME, table.sampleFlags[2]);
        assertEquals(0, table.getNextSyncSampleIndex(0));
        // Forward search: from 100, the first key frame at or after that time is sample 2 (time
        // 200). From 201 there is none ahead, so the result is INDEX_UNSET.
        assertEquals(2, table.getNextSyncSampleIndex(100));
        assertEquals(2, table.getNextSyncSampleIndex(200));
        assertEquals(C.INDEX_UNSET, table.getNextSyncSampleIndex(201));
        // Backward search: 199 falls back to sample 0 and 350 to sample 2. At -1 no key frame lies
        // at or before the time.
        assertEquals(0, table.getPreviousSyncSampleIndex(199));
        assertEquals(2, table.getPreviousSyncSampleIndex(350));
        assertEquals(C.INDEX_UNSET, table.getPreviousSyncSampleIndex(-1));
    }

    @Test
    public void rejectsArraysOfDifferentLengths() {
        Track track = new Track();
        long[] two = {0, 1};
        // Each case gives one array a different length from the rest: first the int array after
        // the first long array, then the first long array, then the flags array.
        assertThrows(IllegalArgumentException.class, () -> new Mp4SampleTable(track, two, new int[1], 0, two, new int[2], 0));
        assertThrows(IllegalArgumentException.class, () -> new Mp4SampleTable(track, new long[1], new int[2], 0, two, new int[2], 0));
        assertThrows(IllegalArgumentException.class, () -> new Mp4SampleTable(track, two, new int[2], 0, two, new int[3], 0));
    }
}
