/*
 * Lists POS goods for an AdapterView: each Goods row inflates pos_goods_item, loads its image with
 * Glide, and shows the title and a price prefixed with a yuan sign. POSLsCardsAdapter reuses this
 * class unchanged.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.pos.bean.Goods;

import java.util.List;

/**
 * POS机商品列表
 */
public class POSLpCardsAdapter extends BaseAdapter {
    Context mContext;
    List<Goods> mList;

    public POSLpCardsAdapter(Context mContext, List<Goods> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * No ViewHolder is used, so the three child views are looked up on every call, including for
     * recycled rows.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_goods_item, viewGroup, false);
        }
        Goods data = mList.get(position);
        // Glide is tied to mContext, and loading into a reused ImageView replaces any load still
        // pending for the item that row showed before.
        Glide.with(mContext).load(data.getImage()).into((ImageView) view.findViewById(R.id.iv_image));
        ((TextView) view.findViewById(R.id.tv_title)).setText(data.getTitle());
        ((TextView) view.findViewById(R.id.tv_price)).setText("￥" + data.getPrice());
        return view;
    }
}
