/*
 * Turns a list of CouponBrand into rows that show a Glide-loaded logo and the brand name. A
 * recycled row's ViewHolder is taken from the view's tag, so lookups happen only on first
 * inflation. The row layout is a field, so subclasses reuse this binding with their own layout.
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
import com.draberel.ss.coupon.bean.CouponBrand;

import java.util.List;

/**
 * 热门品牌
 */
public class CouponBrandAdapter extends BaseAdapter {
    Context mContext;
    List<CouponBrand> list;
    LayoutInflater inflater;
    /**
     * Subclass constructors overwrite this after the field initializer has run; any replacement
     * layout must still hold iv_logo and tv_brand.
     */
    int layout = R.layout.coupon_brand_item;

    public CouponBrandAdapter(Context context, List<CouponBrand> list) {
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
        // Ids equal positions, so they move when the list changes.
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
        CouponBrand data = list.get(position);
        // Until the logo loads the default image shows; dontAnimate prevents a fade when rows are
        // reused.
        Glide.with(mContext).load(data.getLogo()).placeholder(R.drawable.img_default).dontAnimate().into(holder.ivLogo);
        holder.tvBrand.setText(data.getBrand_name());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_brand)
        TextView tvBrand;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
