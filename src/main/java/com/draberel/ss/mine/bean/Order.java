/*
 * One order row: id, status code, title, thumbnail, price as a string, the customer's mobile
 * number and the express number.
 */
package com.draberel.ss.mine.bean;

/**
 * order_sta: 1 unpaid, 2 expired, 3 cancelled, 4 paid, 5 shipped, 6 received.
 */
public class Order {

    private int id;
    /**
     * Because this is an int, an order whose status was never set reads as 0, which matches none
     * of the listed codes.
     */
    private int order_sta;
    private String title;
    private String thumb;
    private String price;
    private String cus_mobile;
    private String express_no;

    public int getId() {
        return id;
    }

    public int getOrder_sta() {
        return order_sta;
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

    public String getCus_mobile() {
        return cus_mobile;
    }

    public String getExpress_no() {
        return express_no;
    }
}
