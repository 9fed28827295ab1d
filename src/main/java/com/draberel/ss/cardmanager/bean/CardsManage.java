/*
 * Holds a summary of repayment totals and a list of CreditCardInfo entries. Each field has a plain
 * get/set pair that does no checking or conversion.
 */
package com.draberel.ss.cardmanager.bean;

import java.util.List;

public class CardsManage {

    /**
     * The three amounts and cart_count are all Strings, so the caller must parse them before doing
     * any arithmetic or numeric comparison. Each stays null until its setter runs.
     */
    private String  repay_total_amount;
    private String  success_total_amount;
    private String  today_repay_total_amount;
    private String  cart_count;
    /**
     * The list reference is stored and returned as given, so a change made through one holder is
     * seen by every other holder. It is null until it is set.
     */
    private List<CreditCardInfo> cart_list;

    public String getRepay_total_amount() {
        return repay_total_amount;
    }

    public void setRepay_total_amount(String repay_total_amount) {
        this.repay_total_amount = repay_total_amount;
    }

    public String getSuccess_total_amount() {
        return success_total_amount;
    }

    public void setSuccess_total_amount(String success_total_amount) {
        this.success_total_amount = success_total_amount;
    }

    public String getToday_repay_total_amount() {
        return today_repay_total_amount;
    }

    public void setToday_repay_total_amount(String today_repay_total_amount) {
        this.today_repay_total_amount = today_repay_total_amount;
    }

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public List<CreditCardInfo> getCart_list() {
        return cart_list;
    }

    public void setCart_list(List<CreditCardInfo> cart_list) {
        this.cart_list = cart_list;
    }
}
