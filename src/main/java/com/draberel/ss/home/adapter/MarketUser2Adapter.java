package com.draberel.ss.home.adapter;

import android.content.Context;

import com.draberel.ss.home.bean.Market;

import java.util.List;

/**
 * Member rows of the market list screen, as MarketUserAdapter shows them.
 */
public class MarketUser2Adapter extends MarketUserAdapter {

    public MarketUser2Adapter(Context context, List<Market.MemberInfo> list) {
        super(context, list);
    }
}
