/*
 * Carries one card's plan details: card number, bank, credit, bill and plan amounts as Strings,
 * billing and repayment days, a count, a bill id and a date string. Each field has a get/set pair
 * that only stores and returns it.
 */
package com.draberel.ss.cardmanager.bean;

public class PlanInfo {

    /**
     * The fields are public and each also has a get/set pair, so writes can bypass the setters.
     * Neither path validates anything.
     */
    public String cart_no;
    public String bank_name;
    /**
     * The three amounts are Strings, so summing or comparing them requires parsing, and each is
     * null until it is set.
     */
    public String credit_amount;
    public String bill_amount;
    public String date_time;
    public String plan_amount;
    /**
     * Both day fields are ints and read as 0 when never assigned, which is not a valid day of the
     * month.
     */
    public int billing_date;      //账单日；
    public int repayment_date;    //还款日；
    /**
     * count and bill_id have no range enforced here and read as 0 if never set.
     */
    public int count;
    public int bill_id;


    public String getCart_no() {
        return cart_no;
    }

    public void setCart_no(String cart_no) {
        this.cart_no = cart_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCredit_amount() {
        return credit_amount;
    }

    public void setCredit_amount(String credit_amount) {
        this.credit_amount = credit_amount;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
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

    public String getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(String plan_amount) {
        this.plan_amount = plan_amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }
}
