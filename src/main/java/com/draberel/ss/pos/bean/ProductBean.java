/*
 * Carries two separate goods lists, goods_kq and goods_hk, each with a plain getter and setter;
 * neither list is copied or given a default, so both start null.
 */
package com.draberel.ss.pos.bean;

import java.util.List;

public class ProductBean {
    private List<Goods> goods_kq;

    public List<Goods> getGoods_kq() {
        return goods_kq;
    }

    public void setGoods_kq(List<Goods> goods_kq) {
        this.goods_kq = goods_kq;
    }

    public List<Goods> getGoods_hk() {
        return goods_hk;
    }

    public void setGoods_hk(List<Goods> goods_hk) {
        this.goods_hk = goods_hk;
    }

    /**
     * Declared after its accessors; field position has no effect on how they read or write it.
     */
    private List<Goods> goods_hk;
}
