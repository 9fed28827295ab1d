/*
 * Fills RecyclerView rows from item_maker_icon with each entry's thumbnail, loaded by Glide, and
 * its ad name. One listener set through setOnmClickListener receives the tapped entry. It may be
 * set before or after binding, because the click handler reads the field only when a tap happens.
 */
package com.draberel.ss.maker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.maker.bean.MakerHomeBean;

import java.util.List;

/**
 * Icon grid of the maker page (icon and name); a tap reports the icon. The list may be null.
 */
public class MakerHomeIconAdapter extends RecyclerView.Adapter<MakerHomeIconAdapter.ViewHolder> {

    /**
     * Keeps the icon and name views of one row so that a rebind does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    private List<MakerHomeBean.BootomIconBean> list;
    private OnmClickListener onmClickListener;

    public MakerHomeIconAdapter(List<MakerHomeBean.BootomIconBean> list) {
        this.list = list;
    }

    public void setOnmClickListener(OnmClickListener onmClickListener) {
        this.onmClickListener = onmClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maker_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click handler created below can capture the entry bound at this
        // position.
        final MakerHomeBean.BootomIconBean bean = list.get(position);
        Glide.with(holder.itemView.getContext()).load(bean.getThumb()).into(holder.icon);
        holder.name.setText(bean.getAd_name());
        // A rebound recycled row gets a new listener that replaces the old one, so a tap reports
        // the entry now shown and not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener has been set.
                if (onmClickListener != null) onmClickListener.onClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Row-tap callback, passed the entry of the tapped row.
     */
    public interface OnmClickListener {
        void onClick(MakerHomeBean.BootomIconBean bean);
    }
}
