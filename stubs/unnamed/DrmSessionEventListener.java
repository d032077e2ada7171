// Stand-in for the media player library's DrmSessionEventListener (renamed into package unnamed):
// a source's DRM session events, each for a window index and period, and the dispatcher that
// sends them.
package unnamed;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface DrmSessionEventListener {

    default void onDrmSessionManagerError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
    }

    /** A session event (see {@link EventDispatcher#ooOoOOO0}). */
    default void oOOo0oOO(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /** A session event (see {@link EventDispatcher#oO0O00OO}). */
    default void oOo0000O(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /** A session event (see {@link EventDispatcher#oo0o0Ooo}). */
    default void oo0OOOoO(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /** A session event (see {@link EventDispatcher#oooOo000}). */
    default void ooO00oo0(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /** A session is acquired, in the given state. */
    default void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    /** Posts each event to every listener on its handler, for one window index and period. */
    final class EventDispatcher {

        public final CopyOnWriteArrayList<ListenerAndHandler<DrmSessionEventListener>> listenerAndHandlers;
        public final int windowIndex;
        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null);
        }

        public EventDispatcher(CopyOnWriteArrayList<ListenerAndHandler<DrmSessionEventListener>> listenerAndHandlers,
                int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            this.listenerAndHandlers = listenerAndHandlers;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /** Returns a dispatcher to the same listeners for another window and period. */
        public EventDispatcher withParameters(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(listenerAndHandlers, windowIndex, mediaPeriodId);
        }

        public void drmSessionManagerError(Exception error) {
            post(listener -> listener.onDrmSessionManagerError(windowIndex, mediaPeriodId, error));
        }

        public void ooOoOOO0() {
            post(listener -> listener.oOOo0oOO(windowIndex, mediaPeriodId));
        }

        public void oO0O00OO() {
            post(listener -> listener.oOo0000O(windowIndex, mediaPeriodId));
        }

        public void oo0o0Ooo() {
            post(listener -> listener.oo0OOOoO(windowIndex, mediaPeriodId));
        }

        public void oooOo000() {
            post(listener -> listener.ooO00oo0(windowIndex, mediaPeriodId));
        }

        public void drmSessionAcquired(int state) {
            post(listener -> listener.onDrmSessionAcquired(windowIndex, mediaPeriodId, state));
        }

        /** Posts the event to every listener on its handler. */
        private void post(Consumer<DrmSessionEventListener> event) {
            for (ListenerAndHandler<DrmSessionEventListener> entry : listenerAndHandlers) {
                entry.handler.post(() -> event.accept(entry.listener));
            }
        }
    }
}
