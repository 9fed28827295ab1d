/*
 * Holds one free coupon offer: the copyable password, image, title, expiry, claim count, the
 * current, original and coupon prices, and a platform code.
 */
package com.draberel.ss.life.bean;

/**
 * 免费领券. platform: 1 淘宝, 2 京东. password is the coupon 口令 the user copies.
 */
public class ShoppingCoupon {
    private String password;
    private String thumb;
    private String title;
    private String expired_at;
    private int get_count;
    private String price;
    private String original_price;
    /**
     * All three prices are strings as received, so any arithmetic between them must parse them
     * first.
     */
    private String ticket_price;
    private int platform;

    public String getPassword() {
        return password;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public int getGet_count() {
        return get_count;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public int getPlatform() {
        return platform;
    }
}
