/*
 * A page of machines together with the statistics object returned alongside it.
 */
package com.draberel.ss.pos.bean;

/**
 * 我的机具：统计和一页机具
 */
public class MachineManage extends ResultBean<Machine> {
    private Statistical statistical;

    public Statistical getStatistical() {
        return statistical;
    }
}
