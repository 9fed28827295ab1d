/*
 * Represents one coupon in the purchase list; CouponAdapter reads its thumb, title and both
 * prices, while id is not used by that adapter.
 */
package com.draberel.ss.life.bean;

/**
 * 优惠买券列表中的一张券
 */
public class Coupons {
    private int id;
    private String title;
    private String thumb;
    private String vip_price;
    private String original_price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVip_price() {
        return vip_price;
    }

    public String getOriginal_price() {
        return original_price;
    }
}
