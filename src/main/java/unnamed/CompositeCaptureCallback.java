/*
 * Combines several camera2 capture callbacks into one. Each session and capture event is passed to
 * every wrapped callback that is not yet completed. The combined callback sets itself to state
 * Integer.MAX_VALUE once each wrapped callback has reported that state through its listener.
 * captureCallbacks is a fixed copy used for dispatch, and pendingCallbacks is a second copy that
 * shrinks as wrapped callbacks finish. With an empty list no listener is ever added, so this path
 * never sets the combined state.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public class CompositeCaptureCallback extends CaptureCallbackBase {
    /**
     * Fixed order in which events are forwarded. The list is copied, so later changes to the
     * caller's list do not affect it.
     */
    public final List<CaptureCallbackBase> captureCallbacks;
    /**
     * Wrapped callbacks that have not yet reported Integer.MAX_VALUE. When it becomes empty, this
     * composite completes.
     */
    public final List<CaptureCallbackBase> pendingCallbacks;

    public CompositeCaptureCallback(@NonNull List<CaptureCallbackBase> captureCallbacks) {
        this.captureCallbacks = new ArrayList<>(captureCallbacks);
        pendingCallbacks = new ArrayList<>(captureCallbacks);
        for (CaptureCallbackBase callback : captureCallbacks) {
            // Each wrapped callback reports its state changes to this composite through its own
            // listener.
            callback.addListener(new CaptureCallbackListener() {
                @Override
                public void onStateChanged(@NonNull CaptureCallback wrapped, int state) {
                    // Only Integer.MAX_VALUE counts as finished. Other states leave the callback
                    // pending.
                    if (state == Integer.MAX_VALUE) {
                        pendingCallbacks.remove(wrapped);
                    }

                    // all wrapped callbacks finished
                    if (pendingCallbacks.isEmpty()) {
                        setState(Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    /**
     * Forwards the close event only to wrapped callbacks that are not yet completed.
     */
    @Override
    public void onClosed(@NonNull CaptureSessionHolder session) {
        for (CaptureCallbackBase callback : captureCallbacks) {
            if (!callback.isCompleted()) {
                callback.onClosed(session);
            }
        }
    }

    @Override
    public void onConfigured(@NonNull CaptureSessionHolder session) {
        // The session is recorded on this composite before it is forwarded, so the inherited
        // currentSession matches what the wrapped callbacks received.
        currentSession = session;
        for (CaptureCallbackBase callback : captureCallbacks) {
            if (!callback.isCompleted()) {
                callback.onConfigured(session);
            }
        }
    }

    @Override
    public void onCaptureStarted(@NonNull CaptureSessionHolder session, @NonNull CaptureRequest request) {
        // If the inherited pendingConfigure flag is set, onConfigured is replayed with this
        // session before the start event. Clearing the flag afterwards means the replay happens
        // only once.
        if (pendingConfigure) {
            onConfigured(session);
            pendingConfigure = false;
        }
        for (CaptureCallbackBase callback : captureCallbacks) {
            if (!callback.isCompleted()) {
                callback.onCaptureStarted(session, request);
            }
        }
    }

    @Override
    public void onCaptureProgressed(@NonNull CaptureSessionHolder session, @NonNull CaptureRequest request,
                                    @NonNull CaptureResult partialResult) {
        // Partial results go to each wrapped callback that is not completed, in list order.
        for (CaptureCallbackBase callback : captureCallbacks) {
            if (!callback.isCompleted()) {
                callback.onCaptureProgressed(session, request, partialResult);
            }
        }
    }

    @Override
    public void onCaptureCompleted(@NonNull CaptureSessionHolder session,
                                   @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        // Completed results are forwarded the same way. A wrapped callback that finishes while
        // handling one event is skipped on the next.
        for (CaptureCallbackBase callback : captureCallbacks) {
            if (!callback.isCompleted()) {
                callback.onCaptureCompleted(session, request, result);
            }
        }
    }
}
