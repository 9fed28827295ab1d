/*
 * Turns a list of HomeBean.Selected entries into image cells, one per entry. Each holder looks up
 * its image view once, and Glide loads the entry's slider image on each bind.
 */
package com.draberel.ss.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.home.bean.HomeBean;

import java.util.List;

/**
 * The "精选" strip: one slider image per selected entry.
 */
public class HomeSiftAdapter extends RecyclerView.Adapter<HomeSiftAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
        }
    }

    private List<HomeBean.Selected> list;

    public HomeSiftAdapter(List<HomeBean.Selected> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_sift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the load to the view's context and replaces any load still pending on a
        // recycled image view, so during a fast scroll each cell ends up with the image for its
        // current position.
        Glide.with(holder.itemView.getContext()).load(list.get(position).getSlider_image()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
