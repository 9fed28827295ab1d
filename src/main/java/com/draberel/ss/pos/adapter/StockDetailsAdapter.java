/*
 * Shows a subordinate's machines using MachineAdapter's rows and behaviour unchanged, adding only
 * a constructor.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;

import com.draberel.ss.pos.bean.Machine;

import java.util.List;

/**
 * 库存详情：下级的机具，行与机具列表相同
 */
public class StockDetailsAdapter extends MachineAdapter {

    public StockDetailsAdapter(Context mContext, List<Machine> machineList) {
        super(mContext, machineList);
    }
}
