/*
 * Row data for CardCouponAdapter, which shows image, title and end time; id is not read by that
 * adapter.
 */
package com.draberel.ss.coupon.bean;

/**
 * 我的卡券
 */
public class CardCouponInfo {
    private String id;
    private String goods_img;
    private String goods_title;
    private String end_time;

    public String getId() {
        return id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getEnd_time() {
        return end_time;
    }
}
