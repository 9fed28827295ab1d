/*
 * Shows POS goods in a RecyclerView with the same pos_goods_item row as POSLpCardsAdapter: an
 * image loaded by Glide, a title and a price with a yuan sign. The column count is not set here
 * but by the layout manager given to the RecyclerView. Taps are forwarded with the Goods to one
 * OnListItemClickListener, set through setOnListItemClickListener.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.pos.bean.Goods;

import java.util.ArrayList;

/**
 * POS联盟首页商品，两列
 */
public class POSUnionListAdapter extends RecyclerView.Adapter<POSUnionListAdapter.ViewHolder> {

    /**
     * Used both for inflation and for Glide, so Glide requests follow this context's lifecycle
     * rather than the parent view's.
     */
    private Context mContext;
    private ArrayList<Goods> list;
    private OnListItemClickListener onListItemClickListener;

    public POSUnionListAdapter(Context mContext, ArrayList<Goods> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.pos_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Goods goods = list.get(position);
        // Loading into the holder's ImageView replaces any load that Glide still has pending for
        // it from an earlier bind.
        Glide.with(mContext).load(goods.getImage()).into(holder.image);
        holder.title.setText(goods.getTitle());
        holder.price.setText("￥" + goods.getPrice());
        // Each bind sets a fresh listener over this position's goods, so a recycled holder reports
        // the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read only when a row is tapped, so it must be set before the
                // first tap.
                onListItemClickListener.OnListItemClick(goods);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView title;
        private final TextView price;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            price = view.findViewById(R.id.tv_price);
        }
    }

    /**
     * A single callback that receives the tapped goods.
     */
    public interface OnListItemClickListener {
        void OnListItemClick(Goods product);
    }
}
