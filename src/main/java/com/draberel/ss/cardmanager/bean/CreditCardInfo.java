/*
 * Describes one card entry: its bank, identifiers, billing and repayment days, plan flags and
 * amounts. Each field has a get/set pair with no logic of its own, and the class can be serialized
 * as a whole.
 */
package com.draberel.ss.cardmanager.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be passed whole wherever a Serializable is accepted.
 * Every field is an int or a String, and both serialize without extra handling.
 */
public class CreditCardInfo implements Serializable {

    /**
     * id, billing_date and repayment_date are ints and read as 0 if never set. All the String
     * fields read as null until assigned.
     */
    private int id; // 账单ID
    private String icon; // LOGO
    private int billing_date;   // 账单日
    private int repayment_date; // 还款日
    private String bank_name;   // 银行名称
    private String cart_id; // 卡id
    private String cart_no;  //卡号
    /**
     * day_num, last_date, total_amount and bill_total_amount have no unit or format imposed here.
     * The class stores whatever text it is given, so any parsing belongs to the caller.
     */
    private String day_num;
    /**
     * The two plan flags are Strings, not booleans, so callers must compare their text. Nothing
     * here limits which values they may hold.
     */
    private String is_make_plan; // 判断是否存在此计划
    private String is_plan_close; // 判断是否关闭此计划
    private String  last_date;
    private String total_amount;
    private String bill_total_amount;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getBilling_date() {
        return billing_date;
    }

    public void setBilling_date(int billing_date) {
        this.billing_date = billing_date;
    }

    public int getRepayment_date() {
        return repayment_date;
    }

    public void setRepayment_date(int repayment_date) {
        this.repayment_date = repayment_date;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getCart_no() {
        return cart_no;
    }

    public void setCart_no(String cart_no) {
        this.cart_no = cart_no;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getIs_make_plan() {
        return is_make_plan;
    }

    public void setIs_make_plan(String is_make_plan) {
        this.is_make_plan = is_make_plan;
    }

    public String getIs_plan_close() {
        return is_plan_close;
    }

    public void setIs_plan_close(String is_plan_close) {
        this.is_plan_close = is_plan_close;
    }

    public String getLast_date() {
        return last_date;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getBill_total_amount() {
        return bill_total_amount;
    }

    public void setBill_total_amount(String bill_total_amount) {
        this.bill_total_amount = bill_total_amount;
    }
}
