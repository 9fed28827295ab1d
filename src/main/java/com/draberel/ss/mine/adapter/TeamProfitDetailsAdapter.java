package com.draberel.ss.mine.adapter;

import android.content.Context;

import com.draberel.ss.mine.bean.ModularProfits;

import java.util.List;

/**
 * A member's profit by category: rows as in ModularProfitAdapter.
 */
public class TeamProfitDetailsAdapter extends ModularProfitAdapter {

    public TeamProfitDetailsAdapter(Context context, List<ModularProfits.Item> list) {
        super(context, list);
    }
}
