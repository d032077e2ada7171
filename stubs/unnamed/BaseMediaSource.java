// Stand-in for the media player library's BaseMediaSource (renamed into package unnamed): keeps a
// source's callers and event dispatchers.
package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseMediaSource implements MediaSource {

    public final ArrayList<MediaSourceCaller> mediaSourceCallers = new ArrayList<>();
    public final HashSet<MediaSourceCaller> enabledMediaSourceCallers = new HashSet<>();
    public final MediaSourceEventListener.EventDispatcher eventDispatcher = new MediaSourceEventListener.EventDispatcher();
    public final DrmSessionEventListener.EventDispatcher drmEventDispatcher = new DrmSessionEventListener.EventDispatcher();

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener listener) {
        eventDispatcher.listenerAndHandlers.add(new ListenerAndHandler<>(handler, listener));
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmSessionEventListener listener) {
        drmEventDispatcher.listenerAndHandlers.add(new ListenerAndHandler<>(handler, listener));
    }

    @Override
    public final void prepareSource(MediaSourceCaller caller, @Nullable TransferEventListener transferListener) {
        mediaSourceCallers.add(caller);
        enabledMediaSourceCallers.add(caller);
        prepareSourceInternal(transferListener);
    }

    @Override
    public final void enable(MediaSourceCaller caller) {
        boolean wasDisabled = enabledMediaSourceCallers.isEmpty();
        enabledMediaSourceCallers.add(caller);
        if (wasDisabled) {
            enableInternal();
        }
    }

    @Override
    public final void disable(MediaSourceCaller caller) {
        boolean wasEnabled = !enabledMediaSourceCallers.isEmpty();
        enabledMediaSourceCallers.remove(caller);
        if (wasEnabled && enabledMediaSourceCallers.isEmpty()) {
            disableInternal();
        }
    }

    /** Tells every caller the source's timeline. */
    public final void refreshSourceInfo(Timeline timeline) {
        for (MediaSourceCaller caller : mediaSourceCallers) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    /** Prepares the source; it reports its timeline through {@link #refreshSourceInfo}. */
    public abstract void prepareSourceInternal(@Nullable TransferEventListener transferListener);

    /** Called when the first caller is enabled. */
    public abstract void enableInternal();

    /** Called when the last caller is disabled. */
    public abstract void disableInternal();
}
