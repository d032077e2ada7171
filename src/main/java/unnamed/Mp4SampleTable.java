package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.Track;

public final class Mp4SampleTable {

    /**
     * The corresponding {@link Track}.
     */
    public final Track track;

    /**
     * Sample byte offsets.
     */
    public final long[] sampleOffsets;

    /**
     * Sample sizes, in bytes.
     */
    public final int[] sampleSizes;

    /**
     * The maximum sample size in {@link #sampleSizes}, in bytes.
     */
    public final int maximumSampleSize;

    /**
     * Sample timestamps.
     */
    public final long[] sampleTimestamps;

    /**
     * Sample flags.
     */
    public final int[] sampleFlags;

    /**
     * The duration of the track sample table.
     */
    public final long durationUs;

    /**
     * The number of samples in the {@link #track} sample table.
     */
    public final int sampleCount;

    /**
     * @param track the {@link Track}
     * @param offsets an array of sample offsets, one for each sample
     * @param sampleSizes an array of sample sizes, one for each sample
     * @param maximumSize maximum size of a sample in the sample table
     * @param timestampsUs an array of sample timestamps, one for each sample
     * @param flags an array of sample flags; the last sample is marked as the last one
     * @param durationUs sample table duration
     */
    public Mp4SampleTable(Track track, long[] offsets,
                          int[] sampleSizes, int maximumSize, long[] timestampsUs, int[] flags, long durationUs) {
        CommonUtils.checkArgument(sampleSizes.length == timestampsUs.length);
        CommonUtils.checkArgument(offsets.length == timestampsUs.length);
        CommonUtils.checkArgument(flags.length == timestampsUs.length);
        this.track = track;
        sampleOffsets = offsets;
        this.sampleSizes = sampleSizes;
        maximumSampleSize = maximumSize;
        sampleTimestamps = timestampsUs;
        sampleFlags = flags;
        this.durationUs = durationUs;
        sampleCount = offsets.length;
        if (sampleFlags.length > 0) {
            sampleFlags[sampleFlags.length - 1] |= C.BUFFER_FLAG_LAST_SAMPLE;
        }
    }

    /**
     * Returns the smallest sample index in {@link #sampleTimestamps} which has a sync sample flag and
     * is at or after {@code timeUs}.
     *
     * @param timeUs The time to search for the nearest sync sample
     * @return the smallest sample index in {@link #sampleTimestamps} which is a sync sample at or
     *     after {@code timeUs}, or {@link C#INDEX_UNSET} if no such sync sample exists
     * @see #getPreviousSyncSampleIndex(long)
     */
    public int getNextSyncSampleIndex(long timeUs) {
        int searchIndex = Util.binarySearchCeil(sampleTimestamps, timeUs, true, false);
        for (int sampleIndex = searchIndex; sampleIndex < sampleTimestamps.length; sampleIndex++) {
            if ((sampleFlags[sampleIndex] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
                return sampleIndex;
            }
        }
        return C.INDEX_UNSET;
    }

    /**
     * Returns the largest sample index in {@link #sampleTimestamps} which has a sync sample flag and
     * is at or before {@code timeUs}.
     *
     * @param timeUs The time to search for the nearest sync sample
     * @return the largest sample index in {@link #sampleTimestamps} which is a sync sample at or
     *     before {@code timeUs}, or {@link C#INDEX_UNSET} if no such sync sample exists
     * @see #getNextSyncSampleIndex(long)
     */
    public int getPreviousSyncSampleIndex(long timeUs) {
        int searchIndex = Util.binarySearchFloor(sampleTimestamps, timeUs, true, false);
        for (int sampleIndex = searchIndex; sampleIndex >= 0; sampleIndex--) {
            if ((sampleFlags[sampleIndex] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
                return sampleIndex;
            }
        }
        return C.INDEX_UNSET;
    }
}
