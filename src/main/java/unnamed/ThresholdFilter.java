/*
 * Track filter that compares each format's bitrate with an inclusive cap, e.g. a cap of 500000
 * still accepts a 500000 track.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 仅接受 bitrate 不超过阈值的项
 */
public class ThresholdFilter implements TrackFilter {

    public final int maxValue;

    public ThresholdFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public boolean accepts(@NonNull Format track) {
        return track.bitrate <= maxValue;
    }
}
