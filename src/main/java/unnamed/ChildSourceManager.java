/*
 * Base for a media source that owns child media sources and enables or disables them together with
 * itself. prepareChildSource stores a holder with the child, its caller and a ChildEventListener.
 * It then attaches that listener for media and DRM events on the shared handler and prepares the
 * child. The listener re-sends each child event through this source's own dispatchers. It rebuilds
 * them when the window index or period id changes, and maps a replaced internal period uid back to
 * the masking uid. handler must be set before any child is prepared.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.UnknownNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public abstract class ChildSourceManager<T> extends BaseMediaSource {
    /**
     * Handler on which child media and DRM events are delivered; prepareChildSource calls
     * requireNonNull on it, so it must be assigned first.
     */
    @Nullable
    public Handler handler;
    /**
     * Handed to each child's prepareSource call; may remain null.
     */
    @Nullable
    public TransferEventListener transferListener;
    /**
     * Children registered by prepareChildSource; enableInternal and disableInternal walk it to
     * mirror this source's state onto every child.
     */
    public final HashMap<T, ChildHolder<T>> childSources = new HashMap<>();

    /**
     * Enables each child with its own caller; an override must call super, or the children stay
     * disabled while this source is enabled.
     */
    @Override
    @CallSuper
    public void enableInternal() {
        for (ChildHolder<T> childHolder : this.childSources.values()) {
            childHolder.mediaSource.enable(childHolder.caller);
        }
    }

    /**
     * Disables each child with its own caller, the counterpart of enableInternal.
     */
    @Override
    @CallSuper
    public void disableInternal() {
        for (ChildHolder<T> childHolder : this.childSources.values()) {
            childHolder.mediaSource.disable(childHolder.caller);
        }
    }

    /**
     * Forwards one child's media and DRM events to this source's listeners, after
     * maybeUpdateEventDispatcher has adjusted the window index and period id.
     */
    public final class ChildEventListener implements MediaSourceEventListener, DrmSessionEventListener {
        /**
         * Identifier given at construction; prepareChildSource passes null here.
         */
        @UnknownNull
        public final Object id;
        public MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
        public DrmSessionEventListener.EventDispatcher drmEventDispatcher;

        /**
         * Starts with dispatchers for window 0, no period and a zero time offset; the first event
         * with other parameters replaces them.
         */
        public ChildEventListener(@UnknownNull Object id) {
            this.mediaSourceEventDispatcher = ChildSourceManager.this.eventDispatcher.withParameters(0, null, 0L);
            this.drmEventDispatcher = ChildSourceManager.this.drmEventDispatcher.withParameters(0, null);
            this.id = id;
        }

        @Override
        public void onDrmSessionManagerError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
            // Every callback in this class follows the same pattern: refresh the dispatchers for
            // the event's window and period, then forward. maybeUpdateEventDispatcher only returns
            // true, so the forward always runs.
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.drmSessionManagerError(error);
            }
        }

        @Override
        public void o000O0o0(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.oo0o0Ooo(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void o0O0o00O(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.oO0O00OO(adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void o0OO00o0(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.oooOo000(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        /**
         * The error and the cancel flag pass through unchanged; only the load data goes through
         * adjustMediaLoadData.
         */
        @Override
        public void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.loadError(loadEventInfo, adjustMediaLoadData(mediaLoadData), error, wasCanceled);
            }
        }

        /**
         * Returns the input instance when its start and end times match the values read here;
         * otherwise it copies every field into a new MediaLoadData with those times.
         */
        public final MediaLoadData adjustMediaLoadData(MediaLoadData mediaLoadData) {
            long mediaStartTimeMs = mediaLoadData.mediaStartTimeMs;
            long mediaEndTimeMs = mediaLoadData.mediaEndTimeMs;
            return (mediaStartTimeMs == mediaLoadData.mediaStartTimeMs && mediaEndTimeMs == mediaLoadData.mediaEndTimeMs) ? mediaLoadData : new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType, mediaLoadData.trackFormat, mediaLoadData.trackSelectionReason, mediaLoadData.trackSelectionData, mediaStartTimeMs, mediaEndTimeMs);
        }

        @Override
        public void oOOo0oOO(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.ooOoOOO0();
            }
        }

        @Override
        public void oOo0000O(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.oO0O00OO();
            }
        }

        @Override
        public void oo0OOOoO(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.oo0o0Ooo();
            }
        }

        @Override
        public void ooO00oo0(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.oooOo000();
            }
        }

        /**
         * Rebuilds a dispatcher only when the window index or period id differs from the one it
         * was built for, so a run of events from one period reuses the same dispatchers.
         */
        public final boolean maybeUpdateEventDispatcher(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            MediaSource.MediaPeriodId childPeriodId;
            // Requires this instance to be a MaskingMediaSource; any other subclass throws
            // ClassCastException on the first event that carries a period id.
            if (mediaPeriodId != null) {
                // Map a replaced internal period uid back to the masking period uid.
                MaskingMediaSource maskingMediaSource = (MaskingMediaSource) ChildSourceManager.this;
                Object periodUid = mediaPeriodId.periodUid;
                Object replacedUid = maskingMediaSource.timeline.replacedInternalPeriodUid;
                // Example: if the masking timeline records uid X as replaced and the event carries
                // X, the forwarded id uses MASKING_EXTERNAL_PERIOD_UID. Any other uid passes
                // through, and a null replaced uid never matches.
                childPeriodId = mediaPeriodId.copyWithPeriodUid(replacedUid != null && replacedUid.equals(periodUid) ? MaskingMediaSource.MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID : periodUid);
            } else {
                childPeriodId = null;
            }
            MediaSourceEventListener.EventDispatcher mediaDispatcher = this.mediaSourceEventDispatcher;
            // A change in either the window index or the period id creates a new media dispatcher
            // with a zero media time offset.
            if (mediaDispatcher.windowIndex != windowIndex || !Util.areEqual(mediaDispatcher.mediaPeriodId, childPeriodId)) {
                this.mediaSourceEventDispatcher = ChildSourceManager.this.eventDispatcher.withParameters(windowIndex, childPeriodId, 0L);
            }
            DrmSessionEventListener.EventDispatcher drmDispatcher = this.drmEventDispatcher;
            if (drmDispatcher.windowIndex != windowIndex || !Util.areEqual(drmDispatcher.mediaPeriodId, childPeriodId)) {
                // Built straight from the parent's listener list rather than via withParameters,
                // so it reaches the same registered DRM listeners.
                this.drmEventDispatcher = new DrmSessionEventListener.EventDispatcher(ChildSourceManager.this.drmEventDispatcher.listenerAndHandlers, windowIndex, childPeriodId);
            }
            return true;
        }

        @Override
        public void oooo00Oo(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.mediaSourceEventDispatcher.o000OO(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.drmSessionAcquired(state);
            }
        }
    }

    /**
     * Bundles what enabling, disabling and event routing need for one child: the source, the
     * caller that identifies this parent to it, and the listener attached to it.
     */
    public static final class ChildHolder<T> {
        public final MediaSource mediaSource;
        public final MediaSource.MediaSourceCaller caller;
        public final ChildSourceManager<T>.ChildEventListener eventListener;

        public ChildHolder(MediaSource mediaSource, MediaSource.MediaSourceCaller caller, ChildSourceManager<T>.ChildEventListener eventListener) {
            this.mediaSource = mediaSource;
            this.caller = caller;
            this.eventListener = eventListener;
        }
    }

    /**
     * Entries are kept under the null key, so the check allows just one registered child; a second
     * call fails the precondition while that entry exists.
     */
    public final void prepareChildSource(@UnknownNull T id, MediaSource mediaSource) {
        Preconditions.checkArgument(!this.childSources.containsKey(null));
        ChildSourceCaller caller = new ChildSourceCaller(this, null);
        ChildEventListener childEventListener = new ChildEventListener(null);
        this.childSources.put(null, new ChildHolder<>(mediaSource, caller, childEventListener));
        // Both listeners are attached before prepareSource, so events raised while the child
        // prepares are already routed; a null handler throws here.
        mediaSource.addEventListener(Objects.requireNonNull(this.handler), childEventListener);
        mediaSource.addDrmEventListener(Objects.requireNonNull(this.handler), childEventListener);
        mediaSource.prepareSource(caller, this.transferListener);
        // If no caller has enabled this parent, the child is disabled right after preparation so
        // that it matches the parent's state.
        if (!this.enabledMediaSourceCallers.isEmpty()) {
            return;
        }
        mediaSource.disable(caller);
    }
}
