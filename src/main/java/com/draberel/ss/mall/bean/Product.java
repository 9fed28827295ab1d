/*
 * One mall product. The search grid uses its id, title, thumbnail and price, and the detail screen
 * also renders content as HTML.
 */
package com.draberel.ss.mall.bean;

/**
 * 商城商品
 */
public class Product {
    private int id;
    private String title;
    private String thumb;
    private String price;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }
}
