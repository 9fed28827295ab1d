package com.draberel.ss.home.adapter;

import com.draberel.ss.home.bean.Market;

import java.util.ArrayList;

/**
 * Member list of a market: the same rows and payload updates as the search results.
 */
public class MarKetDataAdapter extends MarKetSearchUserAdapter {

    public MarKetDataAdapter(ArrayList<Market.MemberInfo> list) {
        super(list);
    }

    public interface OnMarKetUserClickListener extends MarKetSearchUserAdapter.OnMarKetUserClickListener {
    }
}
