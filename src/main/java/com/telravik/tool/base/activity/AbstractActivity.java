package com.telravik.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * A screen whose content is a view binding. Once the content is set, the subclass sets up its
 * window and then schedules when it closes.
 */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;

    protected VB getBinding() {
        return binding;
    }

    protected abstract VB inflateBinding(LayoutInflater inflater);

    protected abstract void setupWindow();

    protected abstract void scheduleFinish();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        setupWindow();
        scheduleFinish();
    }
}
