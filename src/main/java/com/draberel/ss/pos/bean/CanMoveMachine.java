/*
 * Holds the id, model and serial number of a machine that can be allocated; only isSelect is
 * public and writable.
 */
package com.draberel.ss.pos.bean;

/**
 * 可下拨的一台机具；isSelect 记录是否被选中
 */
public class CanMoveMachine {
    private int id;
    private String product_name;
    private String pos_sn;
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPos_sn() {
        return pos_sn;
    }
}
