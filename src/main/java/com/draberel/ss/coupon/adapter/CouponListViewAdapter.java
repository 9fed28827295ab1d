/*
 * Lets the parent build and fill each row from coupon_list_item, then sets the extra old-price
 * view on the returned row.
 */
package com.draberel.ss.coupon.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.coupon.bean.CouponInfo;

import java.util.List;

/**
 * 优惠券列表，另显示划掉的原价
 */
public class CouponListViewAdapter extends CouponGridViewAdapter {

    public CouponListViewAdapter(Context context, List<CouponInfo> list) {
        super(context, list);
        layout = R.layout.coupon_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // Looked up on each call instead of held in the holder; coupon_list_item must contain this
        // id.
        TextView tvOldPrice = convertView.findViewById(R.id.tv_old_price);
        tvOldPrice.setText("￥" + list.get(position).getOriginal_price());
        // The strike flag is ORed into the current flags, so other flags survive and repeating it
        // on a recycled row changes nothing.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return convertView;
    }
}
