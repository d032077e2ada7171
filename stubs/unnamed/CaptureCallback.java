// Stand-in for the capture callback interface of the camera library the app carries (under the
// names the app's callbacks call).
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Hears what happens on a camera capture session.
 */
@RequiresApi(21)
public interface CaptureCallback {

    void onConfigured(@NonNull CaptureSessionHolder session);

    void onClosed(@NonNull CaptureSessionHolder session);

    void onCaptureStarted(@NonNull CaptureSessionHolder session, @NonNull CaptureRequest request);

    void onCaptureProgressed(@NonNull CaptureSessionHolder session, @NonNull CaptureRequest request,
                             @NonNull CaptureResult partialResult);

    void onCaptureCompleted(@NonNull CaptureSessionHolder session, @NonNull CaptureRequest request,
                            @NonNull TotalCaptureResult result);
}
