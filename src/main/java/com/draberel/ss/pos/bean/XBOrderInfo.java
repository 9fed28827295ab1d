/*
 * One machine type in an allocation order, and the number of units of it.
 */
package com.draberel.ss.pos.bean;

/**
 * 下拨订单中一种机具及其台数
 */
public class XBOrderInfo {
    private String product_type;
    private int num;

    public String getProduct_type() {
        return product_type;
    }

    public int getNum() {
        return num;
    }
}
