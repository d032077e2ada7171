/*
 * Holds the views of the font permission dialog layout. bind takes the inflated root and finds its
 * allow and cancel views, which callers reach through the public fields.
 */
package com.lorvaria.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvaria.base.R;

/**
 * View binding of the layout dialog_font_permission.
 */
public final class DialogFontPermissionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvAllow;

    public final TextView tvCancel;

    private DialogFontPermissionBinding(LinearLayout rootView, TextView tvAllow, TextView tvCancel) {
        this.rootView = rootView;
        this.tvAllow = tvAllow;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFontPermissionBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException; both text views
        // are looked up only under that root.
        return new DialogFontPermissionBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_allow), rootView.findViewById(R.id.tv_cancel));
    }
}
