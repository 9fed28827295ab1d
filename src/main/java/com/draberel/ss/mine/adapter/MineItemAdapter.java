/*
 * Feeds the "mine" menu to a RecyclerView. Each row shows a bean's icon, name and label, colours
 * the label, and shows a gap under rows marked hasBottom. Taps are reported through the listener
 * set with setOnMyItemClickListener. The ViewHolder records the label's layout colours when it is
 * created, so rows without a colour of their own can return to them after recycling.
 */
package com.draberel.ss.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.MineItemBean;

import java.util.List;

/**
 * 我的页面菜单: icon, name and an optional coloured label; hasBottom leaves a gap below the row.
 */
public class MineItemAdapter extends RecyclerView.Adapter<MineItemAdapter.ViewHolder> {

    private List<MineItemBean> list;
    /**
     * May be null, in which case taps are ignored. It is read at tap time, so it can be set after
     * the adapter is attached.
     */
    private OnMyItemClickListener listener;

    public MineItemAdapter(List<MineItemBean> list) {
        this.list = list;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MineItemBean bean = list.get(position);
        holder.ivIcon.setImageResource(bean.icon);
        holder.tvName.setText(bean.name);
        holder.tvLabel.setText(bean.label);
        // A non-empty labelColor goes through Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse, such as one missing its leading
        // "#".
        if (!TextUtils.isEmpty(bean.labelColor)) {
            holder.tvLabel.setTextColor(Color.parseColor(bean.labelColor));
        } else {
            // Needed on recycled holders: without it, a row with no colour would keep the colour
            // of the row last bound to that holder.
            holder.tvLabel.setTextColor(holder.defaultLabelColors);
        }
        holder.vGap.setVisibility(bean.hasBottom ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind and captures this position's bean, so a recycled row
        // reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemOnClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnMyItemClickListener {
        void itemOnClick(MineItemBean bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvLabel;
        ColorStateList defaultLabelColors;
        View vGap;

        ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvLabel = view.findViewById(R.id.tv_label);
            // Read before any colour is set on the label, so it holds the layout's own colours.
            defaultLabelColors = tvLabel.getTextColors();
            vGap = view.findViewById(R.id.v_gap);
        }
    }
}
