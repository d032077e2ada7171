// Stand-in for the media player library's MediaLoadData (renamed into package unnamed): the media
// a load is for.
package unnamed;

import androidx.annotation.Nullable;

public final class MediaLoadData {

    public final int dataType;
    public final int trackType;
    @Nullable
    public final Format trackFormat;
    public final int trackSelectionReason;
    @Nullable
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(int dataType, int trackType, @Nullable Format trackFormat, int trackSelectionReason,
            @Nullable Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
