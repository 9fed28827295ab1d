/*
 * Describes one coupon purchase record with its id, progress code, quantity, total price, coupon
 * title and thumbnail, and creation time.
 */
package com.draberel.ss.life.bean;

/**
 * 买券记录. progress: 0 待支付, 1 审核中, 2 已出券码.
 */
public class CouponNotes {
    private int id;
    private int progress;
    private int num;
    /**
     * The total arrives as a string from the server; nothing here derives it from num or checks it
     * against num.
     */
    private String total_price;
    private String disc_title;
    private String disc_thumb;
    private String created_at;

    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public int getNum() {
        return num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getDisc_title() {
        return disc_title;
    }

    public String getDisc_thumb() {
        return disc_thumb;
    }

    public String getCreated_at() {
        return created_at;
    }
}
