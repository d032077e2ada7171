// Stand-in for the capture callback base of the camera library the app carries (under the names
// the app's callbacks call).
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a capture callback with a state: its listeners hear each change, and the state
 * Integer.MAX_VALUE marks it completed.
 */
@RequiresApi(21)
public abstract class CaptureCallbackBase implements CaptureCallback {

    /** The session the callback was configured on. */
    public CaptureSessionHolder currentSession;
    /** Set by the engine when it starts the callback before the session is configured. */
    public boolean pendingConfigure;

    private int state;
    private final List<CaptureCallbackListener> listeners = new ArrayList<>();

    public void onConfigured(@NonNull CaptureSessionHolder session) {
        currentSession = session;
    }

    public void onClosed(@NonNull CaptureSessionHolder session) {
    }

    public void onCaptureStarted(@NonNull CaptureSessionHolder session, @NonNull CaptureRequest request) {
    }

    public void onCaptureProgressed(@NonNull CaptureSessionHolder session, @NonNull CaptureRequest request,
                                    @NonNull CaptureResult partialResult) {
    }

    public void onCaptureCompleted(@NonNull CaptureSessionHolder session, @NonNull CaptureRequest request,
                                   @NonNull TotalCaptureResult result) {
    }

    public boolean isCompleted() {
        return state == Integer.MAX_VALUE;
    }

    /** Moves to the state and tells the listeners. */
    public void setState(int state) {
        if (state != this.state) {
            this.state = state;
            for (CaptureCallbackListener listener : new ArrayList<>(listeners)) {
                listener.onStateChanged(this, state);
            }
        }
    }

    public void addListener(@NonNull CaptureCallbackListener listener) {
        listeners.add(listener);
    }
}
