/*
 * A read-only purchase order: order number, title, quantity, total price as a string, and separate
 * payment and delivery codes. PosOrderAdapter reads deliver_status only when pay_status is 1, so
 * the delivery code matters only for paid orders.
 */
package com.draberel.ss.pos.bean;

/**
 * POS机购买订单：pay_status 0 待付款、1 已付款、3 已取消；deliver_status 0 待发货、1 已发货、2 已收货
 */
public class MachineOrder {
    private String id;
    private String order_no;
    private String title;
    private int num;
    private String total_price;
    private int pay_status;
    private int deliver_status;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getDeliver_status() {
        return deliver_status;
    }
}
