/*
 * Holds a product map and a goods list behind read-only getters; the class itself never assigns
 * either field.
 */
package com.draberel.ss.pos.bean;

import java.util.ArrayList;

public class POSListBean {
    private ProductMap product_map;
    private ArrayList<Goods> goods;

    public ProductMap getProduct_map() {
        return product_map;
    }

    public ArrayList<Goods> getGoods() {
        return goods;
    }

    /**
     * Has no members, so it carries no data of its own.
     */
    public class ProductMap {
    }
}
