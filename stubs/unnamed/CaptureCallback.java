// Stand-in for the capture callback interface of the camera library the app carries (under the
// names the app's callbacks call).
package unnamed;

import androidx.annotation.RequiresApi;

/**
 * Hears what happens on a camera capture session.
 */
@RequiresApi(21)
public interface CaptureCallback {
}
