// Stand-in for the camera library's listener of capture callback states.
package unnamed;

import androidx.annotation.NonNull;

/**
 * Hears each state change of a capture callback.
 */
public interface CaptureCallbackListener {

    void onStateChanged(@NonNull CaptureCallback callback, int state);
}
