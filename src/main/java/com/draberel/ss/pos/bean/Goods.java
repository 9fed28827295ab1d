/*
 * A read-only POS product with id, title, price as a string, image, detail page URL and product
 * type. It is Serializable, so an instance can be put into an Intent or Bundle as an extra.
 */
package com.draberel.ss.pos.bean;

import java.io.Serializable;

/**
 * POS机商品
 */
public class Goods implements Serializable {
    private int id;
    private String title;
    private String price;
    private String image;
    private String goods_detail_url;
    private int product_type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getGoods_detail_url() {
        return goods_detail_url;
    }

    public int getProduct_type() {
        return product_type;
    }
}
