/*
 * Shows the POS home icons in a RecyclerView: each PosIconBean supplies a drawable resource id and
 * a name, which are bound into pos_icon_item. Clicks are not handled here; they are forwarded with
 * the tapped bean to one OnIconClickListener, which the host sets through setOnIconClickListener.
 */
package com.draberel.ss.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.PosIconBean;

import java.util.ArrayList;

/**
 * POS联盟首页图标
 */
public class POSIconAdapter extends RecyclerView.Adapter<POSIconAdapter.ViewHolder> {

    private ArrayList<PosIconBean> list;
    private OnIconClickListener onIconClickListener;

    public POSIconAdapter(ArrayList<PosIconBean> list) {
        this.list = list;
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_icon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PosIconBean bean = list.get(position);
        // getIcon is used as a resource id, so it must be a drawable resource id, not an image
        // URL.
        holder.icon.setImageResource(bean.getIcon());
        holder.name.setText(bean.getName());
        // A new listener is set on each bind and captures this position's bean, so a recycled row
        // always reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set after the list is shown but
                // must be set before the first tap.
                onIconClickListener.onIconClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * A single callback that receives the tapped bean.
     */
    public interface OnIconClickListener {
        void onIconClick(PosIconBean bean);
    }
}
