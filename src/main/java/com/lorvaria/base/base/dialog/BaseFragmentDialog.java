package com.lorvaria.base.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog fragment whose content is a view binding. Subclasses inflate the binding, set their
 * listeners once the view exists and give the dialog's vertical offset, applied when it shows.
 */
public abstract class BaseFragmentDialog<VB extends ViewBinding> extends DialogFragment {

    private VB binding;

    protected VB getBinding() {
        return binding;
    }

    protected abstract VB inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initListeners(@Nullable Bundle savedInstanceState);

    protected abstract void onDialogShown();

    /** Vertical offset of the dialog's window, in pixels. */
    protected abstract int getDialogOffset();

    /** Drops what the subclass keeps of its views. */
    protected abstract void clearViews();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners(savedInstanceState);
    }

    /** DialogFragment shows its dialog in onStart. */
    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = getDialogOffset();
        window.setAttributes(attributes);
        onDialogShown();
    }
}
