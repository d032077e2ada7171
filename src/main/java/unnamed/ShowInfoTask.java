package unnamed;

import android.view.View;

import com.defianttech.activity.PreviewActivity;
import com.lorvaria.cleaner.R;

/**
 * Shows on the preview page how many images the export copied and where to.
 */
public class ShowInfoTask implements Runnable {
    public final PreviewActivity activity;

    public ShowInfoTask(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.tvShowInfo.setText(activity.getString(R.string.preview_export_info,
                activity.exportedCount, activity.getExportDir().getPath()));
        activity.binding.tvShowInfo.setVisibility(View.VISIBLE);
    }
}
