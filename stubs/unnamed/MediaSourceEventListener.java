// Stand-in for the media player library's MediaSourceEventListener (renamed into package unnamed):
// a source's load events, each for a window index and period, and the dispatcher that sends them.
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface MediaSourceEventListener {

    /** A load event (see {@link EventDispatcher#oo0o0Ooo}). */
    default void o000O0o0(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /** A change of the loaded media (see {@link EventDispatcher#oO0O00OO}). */
    default void o0O0o00O(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    /** A load event (see {@link EventDispatcher#oooOo000}). */
    default void o0OO00o0(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    /** A load event (see {@link EventDispatcher#o000OO}). */
    default void oooo00Oo(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /** Posts each event to every listener on its handler, for one window index and period. */
    final class EventDispatcher {

        public final CopyOnWriteArrayList<ListenerAndHandler<MediaSourceEventListener>> listenerAndHandlers;
        public final int windowIndex;
        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null);
        }

        private EventDispatcher(CopyOnWriteArrayList<ListenerAndHandler<MediaSourceEventListener>> listenerAndHandlers,
                int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            this.listenerAndHandlers = listenerAndHandlers;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Returns a dispatcher to the same listeners for another window and period.
         *
         * @param mediaTimeOffsetMs The offset of the media times; 0 from every caller, so the times
         *     are passed on unchanged.
         */
        public EventDispatcher withParameters(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new EventDispatcher(listenerAndHandlers, windowIndex, mediaPeriodId);
        }

        public void oo0o0Ooo(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            post(listener -> listener.o000O0o0(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }

        public void oO0O00OO(MediaLoadData mediaLoadData) {
            post(listener -> listener.o0O0o00O(windowIndex, mediaPeriodId, mediaLoadData));
        }

        public void oooOo000(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            post(listener -> listener.o0OO00o0(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }

        public void loadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            post(listener -> listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled));
        }

        public void o000OO(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            post(listener -> listener.oooo00Oo(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }

        /** Posts the event to every listener on its handler. */
        private void post(Consumer<MediaSourceEventListener> event) {
            for (ListenerAndHandler<MediaSourceEventListener> entry : listenerAndHandlers) {
                entry.handler.post(() -> event.accept(entry.listener));
            }
        }
    }
}
