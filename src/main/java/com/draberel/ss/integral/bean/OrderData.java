/*
 * Carries one integral exchange order, with the bank, product, integral and amount kept as strings
 * and the review status as an int code.
 */
package com.draberel.ss.integral.bean;

/**
 * 积分兑换订单，status：0审核中 1已通过 2已拒绝
 */
public class OrderData {

    /**
     * Bank identifier kept as text, so any numeric comparison needs parsing first.
     */
    private String bank_id;
    private String bank_name;
    private String product_name;
    private String integral;
    private String amount;
    private int status;
    private String create_time;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getIntegral() {
        return integral;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
