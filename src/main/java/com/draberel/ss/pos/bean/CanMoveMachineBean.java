package com.draberel.ss.pos.bean;

import java.util.List;

/**
 * 可下拨机具列表
 */
public class CanMoveMachineBean {
    private List<CanMoveMachine> data;

    public List<CanMoveMachine> getData() {
        return data;
    }
}
