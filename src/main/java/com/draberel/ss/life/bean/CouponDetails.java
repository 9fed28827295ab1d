/*
 * Carries one coupon's detail fields: the title, member and original prices as strings, and a list
 * of thumbnail image addresses.
 */
package com.draberel.ss.life.bean;

import java.util.List;

/**
 * 优惠券详情
 */
public class CouponDetails {
    private String title;
    private String vip_price;
    private String original_price;
    private List<String> thumbs;

    public String getTitle() {
        return title;
    }

    public String getVip_price() {
        return vip_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public List<String> getThumbs() {
        return thumbs;
    }
}
