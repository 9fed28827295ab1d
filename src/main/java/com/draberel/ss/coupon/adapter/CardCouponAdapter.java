/*
 * Turns a list of CardCouponInfo into card_coupon_item rows: each row shows the product image
 * loaded by Glide, the title, and the end time after a validity label. Rows are recycled through a
 * ViewHolder stored in the view's tag, so views are looked up only when a row is first inflated.
 * The list is held by reference, so the caller's changes appear after notifyDataSetChanged.
 */
package com.draberel.ss.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.coupon.bean.CardCouponInfo;

import java.util.List;

/**
 * 我的卡券列表
 */
public class CardCouponAdapter extends BaseAdapter {
    Context mContext;
    List<CardCouponInfo> list;
    LayoutInflater inflater;

    public CardCouponAdapter(Context context, List<CardCouponInfo> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id shifts when items before it are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.card_coupon_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CardCouponInfo data = list.get(position);
        // The placeholder shows until the image arrives, and dontAnimate avoids a fade on recycled
        // rows; a new into() on the same ImageView replaces its earlier pending load.
        Glide.with(mContext).load(data.getGoods_img()).placeholder(R.drawable.img_default).dontAnimate().into(holder.ivProduct);
        holder.tvProduct.setText(data.getGoods_title());
        holder.tvDate.setText("有效期：" + data.getEnd_time());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
