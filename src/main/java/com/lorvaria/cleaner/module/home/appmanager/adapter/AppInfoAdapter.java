package com.lorvaria.cleaner.module.home.appmanager.adapter;

import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemClickListener;

/**
 * Shows apps one a row (name and size); each row carries its bean as its tag.
 */
public class AppInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AppInfoBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public List<AppInfoBean> getData() {
        return data;
    }

    public void setData(List<AppInfoBean> apps) {
        data.clear();
        if (apps != null) {
            data.addAll(apps);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        row.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppInfoBean bean = data.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(bean.getAppName() + "  " + Formatter.formatFileSize(row.getContext(), bean.getSize()));
        row.setTag(bean);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
