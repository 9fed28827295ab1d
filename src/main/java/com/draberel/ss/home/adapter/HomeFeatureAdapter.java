/*
 * Binds a list of HomeBean.Characteristic entries to feature cards in a RecyclerView. Each holder
 * looks up its four text views once. Each bind fills them and replaces the card background with a
 * vertical gradient built from the entry's two colours.
 */
package com.draberel.ss.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.home.bean.HomeBean;

import java.util.List;

/**
 * The "特色" cards: title, short text and price on a top-to-bottom colour fade; is_new "1" shows
 * the new label.
 */
public class HomeFeatureAdapter extends RecyclerView.Adapter<HomeFeatureAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title, desc, price, label;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            price = itemView.findViewById(R.id.tv_price);
            label = itemView.findViewById(R.id.tv_new);
        }
    }

    private List<HomeBean.Characteristic> list;

    public HomeFeatureAdapter(List<HomeBean.Characteristic> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeBean.Characteristic item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getShort_desc());
        holder.price.setText("￥" + item.getPrice());
        // Only the exact string "1" shows the label. Null or any other value hides it with GONE,
        // so it takes no space in the card.
        holder.label.setVisibility("1".equals(item.getIs_new()) ? View.VISIBLE : View.GONE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one without a leading #, so both colours must be valid for the bind to finish. A new
        // drawable is created on every bind.
        holder.itemView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(item.getTop_color()), Color.parseColor(item.getBot_color())}));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
