package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.markers.AutoFocusTrigger;

/**
 * Marker shown for auto focus.
 */
public interface FocusMarker {

    /**
     * Returns the marker view for the given parent, if any.
     *
     * @param context the context
     * @param parent the parent
     * @return the view, or null
     */
    @Nullable
    View createView(@NonNull Context context, @NonNull ViewGroup parent);

    /**
     * Called when auto focus starts.
     *
     * @param trigger the focus trigger
     * @param where point of interest
     */
    void onAutoFocusStart(@NonNull AutoFocusTrigger trigger, @NonNull PointF where);

    /**
     * Called when auto focus ends.
     *
     * @param trigger the focus trigger
     * @param successful whether autofocus was successful
     * @param where point of interest
     */
    void onAutoFocusEnd(@NonNull AutoFocusTrigger trigger, boolean successful, @NonNull PointF where);
}
