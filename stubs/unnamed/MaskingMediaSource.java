// Stand-in for the media player library's MaskingMediaSource (renamed into package unnamed): wraps
// one child source and shows its period under a fixed masking period id.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public final class MaskingMediaSource extends ChildSourceManager<Void> {

    public final MediaSource mediaSource;
    /** Until the child's timeline is known, no child period is masked. */
    public MaskingTimeline timeline = new MaskingTimeline(null);

    public MaskingMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public void prepareSourceInternal(@Nullable TransferEventListener transferListener) {
        this.transferListener = transferListener;
        handler = new Handler(Looper.myLooper());
        prepareChildSource(null, mediaSource);
    }

    /** The child's timeline is known: its period is shown as the masking period. */
    public void onChildSourceInfoRefreshed(Timeline childTimeline) {
        timeline = new MaskingTimeline(childTimeline.periodUid);
        refreshSourceInfo(timeline);
    }

    /** A timeline whose one period has the masking id and stands for the child's period. */
    public static final class MaskingTimeline extends Timeline {

        public static final Object MASKING_EXTERNAL_PERIOD_UID = new Object();

        /** The child's period id that {@link #MASKING_EXTERNAL_PERIOD_UID} replaces, or null. */
        @Nullable
        public final Object replacedInternalPeriodUid;

        public MaskingTimeline(@Nullable Object replacedInternalPeriodUid) {
            super(MASKING_EXTERNAL_PERIOD_UID);
            this.replacedInternalPeriodUid = replacedInternalPeriodUid;
        }
    }
}
