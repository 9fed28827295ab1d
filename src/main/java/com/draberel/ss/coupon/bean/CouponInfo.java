/*
 * Coupon summary used by the grid, list and hot adapters, which show image, title, price and
 * original price; prices are strings and are displayed without parsing.
 */
package com.draberel.ss.coupon.bean;

/**
 * 优惠券
 */
public class CouponInfo {
    private String id;
    private String title;
    private String image;
    private String slider_image;
    private String price;
    private String original_price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getSlider_image() {
        return slider_image;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }
}
