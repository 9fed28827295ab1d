/*
 * A machine type with id and name; isSelect is never set from outside, and is read through
 * getIsSelect and written through setSelect.
 */
package com.draberel.ss.pos.bean;

/**
 * 机具类型；isSelect 只在本地记录列表里的选择
 */
public class MachineTypeBean {
    private String id;
    private String name;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
