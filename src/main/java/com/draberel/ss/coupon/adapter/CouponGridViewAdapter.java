/*
 * Turns a list of CouponInfo into rows showing a Glide-loaded image, the title and the price with
 * a yuan sign. Rows are recycled through a ViewHolder held in the view's tag. The layout is a
 * field so subclasses can swap in their own row layout while keeping this binding.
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
import com.draberel.ss.coupon.bean.CouponInfo;

import java.util.List;

/**
 * 分类下的优惠券
 */
public class CouponGridViewAdapter extends BaseAdapter {
    Context mContext;
    List<CouponInfo> list;
    LayoutInflater inflater;
    /**
     * Subclasses set this in their constructor, after the initializer ran; the chosen layout must
     * contain iv_coupon, tv_title and tv_price.
     */
    int layout = R.layout.coupon_grid_item;

    public CouponGridViewAdapter(Context context, List<CouponInfo> list) {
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
        // Ids equal positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CouponInfo data = list.get(position);
        Glide.with(mContext).load(data.getImage()).placeholder(R.drawable.img_default).dontAnimate().into(holder.ivCoupon);
        holder.tvTitle.setText(data.getTitle());
        // The price string is shown unparsed: "19.9" becomes ￥19.9.
        holder.tvPrice.setText("￥" + data.getPrice());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_coupon)
        ImageView ivCoupon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
