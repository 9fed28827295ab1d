/*
 * An allocation order with its number, amount as a string, payment status, and order_info holding
 * one XBOrderInfo per machine type.
 */
package com.draberel.ss.pos.bean;

import java.util.List;

/**
 * 下拨订单：pay_status 0 待付款、1 已付款、2 付款失败、3 已取消
 */
public class XBOrder {
    private int id;
    private String order_no;
    private String amount;
    private int pay_status;
    private List<XBOrderInfo> order_info;

    public int getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getAmount() {
        return amount;
    }

    public int getPay_status() {
        return pay_status;
    }

    public List<XBOrderInfo> getOrder_info() {
        return order_info;
    }
}
