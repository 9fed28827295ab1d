/*
 * Holds one card's history totals together with its id, cart_id, icon and bank name.
 */
package com.draberel.ss.cardmanager.bean;

public class HistoryCard {

    /**
     * The fields are public as well as having get/set pairs, so code can write them directly and
     * skip the setters. Neither path checks what is written.
     */
    public int id;
    public String  cart_id;
    public String icon;
    public String bank_name;
    /**
     * Both totals are ints. They hold whole numbers only, read as 0 when unset, and wrap to
     * negative values past Integer.MAX_VALUE.
     */
    public int total_repayment_amount;  //还款总数
    public int  total_consume_amount;  //消费总数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal_repayment_amount() {
        return total_repayment_amount;
    }

    public void setTotal_repayment_amount(int total_repayment_amount) {
        this.total_repayment_amount = total_repayment_amount;
    }

    public int getTotal_consume_amount() {
        return total_consume_amount;
    }

    public void setTotal_consume_amount(int total_consume_amount) {
        this.total_consume_amount = total_consume_amount;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
