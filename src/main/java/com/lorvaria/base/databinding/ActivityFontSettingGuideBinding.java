/*
 * Holds the views of the font setting guide layout. bind takes that layout's inflated root, and
 * callers reach the back view through tvBack and the whole layout through getRoot.
 */
package com.lorvaria.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvaria.base.R;

/**
 * View binding of the layout activity_font_setting_guide.
 */
public final class ActivityFontSettingGuideBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvBack;

    private ActivityFontSettingGuideBinding(LinearLayout rootView, TextView tvBack) {
        this.rootView = rootView;
        this.tvBack = tvBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFontSettingGuideBinding bind(View rootView) {
        // The root must be the layout's LinearLayout, or the cast throws; tv_back is looked up
        // only under that root.
        return new ActivityFontSettingGuideBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_back));
    }
}
