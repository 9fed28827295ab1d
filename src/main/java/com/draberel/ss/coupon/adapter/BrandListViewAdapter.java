/*
 * Shows brands exactly as CouponBrandAdapter does but inflates brand_list_item rows, which must
 * contain iv_logo and tv_brand for the inherited holder.
 */
package com.draberel.ss.coupon.adapter;

import android.content.Context;

import com.draberel.ss.R;
import com.draberel.ss.coupon.bean.CouponBrand;

import java.util.List;

/**
 * 更多品牌列表
 */
public class BrandListViewAdapter extends CouponBrandAdapter {

    public BrandListViewAdapter(Context context, List<CouponBrand> list) {
        super(context, list);
        layout = R.layout.brand_list_item;
    }
}
