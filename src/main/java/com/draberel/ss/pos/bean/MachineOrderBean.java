package com.draberel.ss.pos.bean;

import java.util.List;

/**
 * 购买订单列表
 */
public class MachineOrderBean {
    private List<MachineOrder> data;

    public List<MachineOrder> getData() {
        return data;
    }
}
