/*
 * Wraps a list of HistoryCard entries together with a separate count.
 */
package com.draberel.ss.cardmanager.bean;

import java.util.List;

public class HistoryCards {

    /**
     * cart_count is set independently of cart_list, so nothing keeps it equal to the list's size.
     */
    private int cart_count; // 信用卡数量
    private List<HistoryCard> cart_list; // 信用卡list

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    public List<HistoryCard> getCart_list() {
        return cart_list;
    }

    public void setCart_list(List<HistoryCard> cart_list) {
        this.cart_list = cart_list;
    }
}
