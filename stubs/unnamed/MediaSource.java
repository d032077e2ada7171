// Stand-in for the media player library's MediaSource (renamed into package unnamed): a source of
// media that is prepared for callers, enabled and disabled, and reports load and DRM events.
package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

public interface MediaSource {

    /** Is told when a source's timeline is known. */
    interface MediaSourceCaller {
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    /** Identifies a period of a source's timeline. */
    final class MediaPeriodId {

        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }

        public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
            return periodUid.equals(newPeriodUid) ? this : new MediaPeriodId(newPeriodUid);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return other instanceof MediaPeriodId && periodUid.equals(((MediaPeriodId) other).periodUid);
        }

        @Override
        public int hashCode() {
            return periodUid.hashCode();
        }
    }

    void addEventListener(Handler handler, MediaSourceEventListener listener);

    void addDrmEventListener(Handler handler, DrmSessionEventListener listener);

    /** Starts preparing the source for {@code caller}; the caller is enabled. */
    void prepareSource(MediaSourceCaller caller, @Nullable TransferEventListener transferListener);

    void enable(MediaSourceCaller caller);

    void disable(MediaSourceCaller caller);
}
