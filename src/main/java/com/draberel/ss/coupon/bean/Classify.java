/*
 * A category as an id and a display name, both strings, read-only.
 */
package com.draberel.ss.coupon.bean;

/**
 * 优惠券分类
 */
public class Classify {
    private String type_id;
    private String type_name;

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
