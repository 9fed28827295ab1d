/*
 * A brand with id, name and logo address; the brand adapters show logo and name.
 */
package com.draberel.ss.coupon.bean;

/**
 * 优惠券品牌
 */
public class CouponBrand {
    private String id;
    private String brand_name;
    private String logo;

    public String getId() {
        return id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getLogo() {
        return logo;
    }
}
