/*
 * Behaves like CouponGridViewAdapter with the same coupon_grid_item rows; it adds no behaviour.
 */
package com.draberel.ss.coupon.adapter;

import android.content.Context;

import com.draberel.ss.coupon.bean.CouponInfo;

import java.util.List;

/**
 * 热门优惠券
 */
public class HotCouponAdapter extends CouponGridViewAdapter {

    public HotCouponAdapter(Context context, List<CouponInfo> list) {
        super(context, list);
    }
}
