/*
 * Holds one card coupon's display data and its code values as strings: image, title, description,
 * end time, and QR, bar and text codes. Only getters exist, so nothing shown here sets the fields,
 * and unfilled ones read as null.
 */
package com.draberel.ss.coupon.bean;

/**
 * 卡券的券码
 */
public class CardCouponDetails {
    private String goods_img;
    private String goods_title;
    private String goods_info;
    private String end_time;
    private String qr_code;
    private String bar_code;
    private String text_code;

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getBar_code() {
        return bar_code;
    }

    public String getText_code() {
        return text_code;
    }
}
