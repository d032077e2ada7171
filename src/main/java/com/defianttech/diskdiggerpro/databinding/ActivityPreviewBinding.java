/*
 * Holds typed references to the views of the activity_preview layout, found once by id in bind().
 * inflate() builds the layout without a parent, and bind() casts its root to LinearLayout, so that
 * root must be a LinearLayout or bind throws ClassCastException.
 */
package com.defianttech.diskdiggerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.defianttech.widget.AdTipView;
import com.lorvaria.cleaner.R;

/**
 * The views of activity_preview, as view binding would generate them.
 */
public final class ActivityPreviewBinding {
    private final LinearLayout rootView;
    public final AdTipView adTipView;
    public final Button btnExport;
    public final TextView tvShowInfo;

    private ActivityPreviewBinding(LinearLayout rootView, AdTipView adTipView, Button btnExport, TextView tvShowInfo) {
        this.rootView = rootView;
        this.adTipView = adTipView;
        this.btnExport = btnExport;
        this.tvShowInfo = tvShowInfo;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_preview, null, false));
    }

    public static ActivityPreviewBinding bind(View view) {
        // An id the layout lacks leaves its field null rather than failing here; findViewById's
        // generic result takes each parameter's type.
        return new ActivityPreviewBinding((LinearLayout) view, view.findViewById(R.id.adTipView),
                view.findViewById(R.id.btnExport), view.findViewById(R.id.tvShowInfo));
    }
}
