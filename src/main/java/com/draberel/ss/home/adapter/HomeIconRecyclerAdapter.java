/*
 * Shows HomeBean.BaseImage entries as icon cells: Glide loads each thumb into the holder's image
 * view, and the name goes in the text view. A click passes the bound entry to an optional
 * OnMyItemClickListener; the adapter does nothing else with taps.
 */
package com.draberel.ss.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.home.bean.HomeBean;

import java.util.List;

/**
 * Home icon grid: icon and name; a tap hands the entry to the listener, which routes its jump.
 */
public class HomeIconRecyclerAdapter extends RecyclerView.Adapter<HomeIconRecyclerAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    private List<HomeBean.BaseImage> list;
    /**
     * May stay null, and clicks are then ignored. It is read when a tap happens, not at bind time,
     * so setting it after the list is already showing still works.
     */
    private OnMyItemClickListener onMyItemClickListener;

    public HomeIconRecyclerAdapter(List<HomeBean.BaseImage> list) {
        this.list = list;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click handler captures this position's entry. A recycled holder gets a new
        // handler on its next bind, so a tap never reports an entry the cell no longer shows.
        final HomeBean.BaseImage baseImage = list.get(position);
        Glide.with(holder.itemView.getContext()).load(baseImage.getThumb()).into(holder.icon);
        holder.name.setText(baseImage.getAd_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClickListener != null) onMyItemClickListener.onMyItemClick(baseImage);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnMyItemClickListener {
        void onMyItemClick(HomeBean.BaseImage baseImage);
    }
}
