/*
 * A goods list that keeps every behaviour of POSLpCardsAdapter, including its row layout and price
 * format.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;

import com.draberel.ss.pos.bean.Goods;

import java.util.List;

/**
 * 立刷商品列表，行与黑卡列表相同
 */
public class POSLsCardsAdapter extends POSLpCardsAdapter {

    public POSLsCardsAdapter(Context mContext, List<Goods> mList) {
        super(mContext, mList);
    }
}
