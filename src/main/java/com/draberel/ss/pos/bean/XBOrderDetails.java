/*
 * One machine in an allocation order, given as product type and serial number strings.
 */
package com.draberel.ss.pos.bean;

/**
 * 下拨订单中的一台机具
 */
public class XBOrderDetails {
    private String product_type;
    private String pos_sn;

    public String getProduct_type() {
        return product_type;
    }

    public String getPos_sn() {
        return pos_sn;
    }
}
