/*
 * Holds one mall order's display data: product thumbnail and title, amount as text, the order_sta
 * status code listed in the class comment, and the cus_mobile and cou_number strings.
 */
package com.draberel.ss.mall.bean;

/**
 * 商城订单：order_sta 0未发货 1已发货 2已收货 3未付款 4已失效 5已取消 6已退款
 */
public class MallOrder {
    private int id;
    private String thumb;
    private String title;
    private String amount;
    private int order_sta;
    private String cus_mobile;
    private String cou_number;

    public int getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public int getOrder_sta() {
        return order_sta;
    }

    public String getCus_mobile() {
        return cus_mobile;
    }

    public String getCou_number() {
        return cou_number;
    }
}
