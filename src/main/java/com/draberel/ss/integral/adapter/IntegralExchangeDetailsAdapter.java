/*
 * Shows one bank's exchange records, keeping IntegralOrdersAdapter's rows, counting and status
 * labels unchanged.
 */
package com.draberel.ss.integral.adapter;

import android.content.Context;

import com.draberel.ss.integral.bean.OrderData;

import java.util.List;

/**
 * 某银行的兑换记录明细，行与订单列表相同
 */
public class IntegralExchangeDetailsAdapter extends IntegralOrdersAdapter {

    public IntegralExchangeDetailsAdapter(Context context, List<OrderData> list) {
        super(context, list);
    }
}
