package com.draberel.ss.pos.bean;

import java.util.List;

/**
 * 我的机具：统计和一页机具
 */
public class MachineManage {
    private Statistical statistical;
    private List<Machine> data;

    public Statistical getStatistical() {
        return statistical;
    }

    public List<Machine> getData() {
        return data;
    }
}
