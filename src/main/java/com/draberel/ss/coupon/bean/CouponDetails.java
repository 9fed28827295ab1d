/*
 * Details of one coupon. price is a float here while original_price stays a string, so a missing
 * price reads as 0 rather than null.
 */
package com.draberel.ss.coupon.bean;

/**
 * 优惠券详情
 */
public class CouponDetails {
    private String image;
    private String original_price;
    private float price;
    private String title;
    private String content;

    public String getImage() {
        return image;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
