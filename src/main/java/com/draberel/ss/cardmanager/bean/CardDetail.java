/*
 * Serializable holder for one credit card's details, read through its getters; being Serializable
 * lets it travel as an Intent extra. The billing and repayment dates are ints, while the card
 * number and the credit amount are strings.
 */
package com.draberel.ss.cardmanager.bean;

import java.io.Serializable;

/**
 * 信用卡详情，编辑卡片时整体传给AddCardActivity
 */
public class CardDetail implements Serializable {

    private int id;
    private String bank_icon;
    private String bank_name;
    private String cart_id;     // 卡号
    private String true_name;
    private String phone;
    private String credit_amount;
    /**
     * Both day fields are plain ints with no range check here.
     */
    private int billing_date;   // 账单日
    private int repayment_date; // 还款日

    public int getId() {
        return id;
    }

    public String getBank_icon() {
        return bank_icon;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCredit_amount() {
        return credit_amount;
    }

    public int getBilling_date() {
        return billing_date;
    }

    public int getRepayment_date() {
        return repayment_date;
    }
}
