/*
 * Holds recharge settings as plain values: rates and texts as strings, amounts and discount tips
 * as string lists, and payment types as an integer list. Every field is public and also has a
 * getter and setter, so code may read or write it either way. Nothing here parses, checks or links
 * the values.
 */
package com.draberel.ss.life.bean;

import java.util.List;

public class ChargeData {

    /**
     * Rates are kept as text, so any arithmetic on them needs parsing by the caller; no format is
     * enforced here.
     */
    public String recharge_commission_rate;
    public String recharge_discount_rate;
    public String recharge_instruction;
    public String recharge_notice;
    /**
     * Getters and setters hand over the list reference itself, so changes a caller makes to a
     * returned list show up in this object.
     */
    public List<String> amount_list;
    public List<Integer> pay_type;
    public List<String> recom_discount_tips;
    public String recharge_popup;

    public String getRecharge_popup() {
        return recharge_popup;
    }

    public void setRecharge_popup(String recharge_popup) {
        this.recharge_popup = recharge_popup;
    }

    public List<String> getRecom_discount_tips() {
        return recom_discount_tips;
    }

    public void setRecom_discount_tips(List<String> recom_discount_tips) {
        this.recom_discount_tips = recom_discount_tips;
    }

    public String getRecharge_discount_rate() {
        return recharge_discount_rate;
    }

    public void setRecharge_discount_rate(String recharge_discount_rate) {
        this.recharge_discount_rate = recharge_discount_rate;
    }

    public String getRecharge_commission_rate() {
        return recharge_commission_rate;
    }

    public void setRecharge_commission_rate(String recharge_commission_rate) {
        this.recharge_commission_rate = recharge_commission_rate;
    }

    public List<String> getAmount_list() {
        return amount_list;
    }

    public void setAmount_list(List<String> amount_list) {
        this.amount_list = amount_list;
    }

    public String getRecharge_instruction() {
        return recharge_instruction;
    }

    public void setRecharge_instruction(String recharge_instruction) {
        this.recharge_instruction = recharge_instruction;
    }

    public String getRecharge_notice() {
        return recharge_notice;
    }

    public void setRecharge_notice(String recharge_notice) {
        this.recharge_notice = recharge_notice;
    }

    public List<Integer> getPay_type() {
        return pay_type;
    }

    public void setPay_type(List<Integer> pay_type) {
        this.pay_type = pay_type;
    }
}
