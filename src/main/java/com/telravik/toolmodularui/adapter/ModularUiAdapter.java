package com.telravik.toolmodularui.adapter;

import android.view.View;
import android.widget.TextView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telravik.toolmodularui.bean.ModularInner;

import java.util.List;

import unnamed.ModularItemClickListener;

/**
 * Shows the entries of a modular page, one a row; a click goes to the item click callback.
 */
public class ModularUiAdapter extends BaseQuickAdapter<ModularInner> {

    public interface ItemClickCallback {

        void onItemClick(ModularInner item, int position);
    }

    public final ItemClickCallback itemClickCallback;

    public ModularUiAdapter(List<ModularInner> items, ItemClickCallback itemClickCallback) {
        super(items);
        this.itemClickCallback = itemClickCallback;
        setOnItemClickListener(new ModularItemClickListener(this));
    }

    @Override
    protected void convert(View itemView, ModularInner item) {
        ((TextView) itemView).setText(item.title);
    }
}
