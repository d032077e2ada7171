/*
 * Hands a font scale row's bean to the callback the row was bound with when the row is clicked,
 * then records the click with the Sensors analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.lorvaria.base.utils.magnify.adapter.FontScaleAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;

/**
 * Hands a font scale row's bean to the callback the row was bound with.
 */
public final class BeanClickListener implements View.OnClickListener {

    public final ItemSelectionCallback<FontScaleAdapter.FontScaleBean, Unit> callback;

    public final FontScaleAdapter.FontScaleBean bean;

    public BeanClickListener(ItemSelectionCallback<FontScaleAdapter.FontScaleBean, Unit> callback,
            FontScaleAdapter.FontScaleBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // A null callback only skips the hand-off; the click is still tracked.
        if (callback != null) {
            callback.invoke(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
