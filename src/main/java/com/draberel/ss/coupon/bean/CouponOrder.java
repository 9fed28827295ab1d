/*
 * One coupon order as read-only fields: the product, creation time, quantity, original and paid
 * totals as strings, and the int fields status and is_deliver. An unset int reads as 0, which for
 * status is the same as unpaid.
 */
package com.draberel.ss.coupon.bean;

/**
 * 优惠券订单：status 0未付款 1已付款 2已失效 3已取消 4已退款
 */
public class CouponOrder {
    private String id;
    private String goods_img;
    private String goods_title;
    private String created_at;
    private String original_total_price;
    private int num;
    private String total_price;
    private int status;
    private int is_deliver;

    public String getId() {
        return id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOriginal_total_price() {
        return original_total_price;
    }

    public int getNum() {
        return num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_deliver() {
        return is_deliver;
    }
}
