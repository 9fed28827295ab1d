/*
 * Holds repayment-plan history: year and key-date string lists, three total amounts as Strings, a
 * list of ConsumeDetails, and two plan counts. The fields are public and also have get/set pairs,
 * which store and return values without checks.
 */
package com.draberel.ss.cardmanager.bean;

import java.util.List;

public class HistoryRepaymentPlans {

    /**
     * Here year_data is a list of Strings, unlike the Integer list of the same name in
     * HistoryDate.
     */
    public List<String > year_data;
    public List<String > key_date;

    public List<String> getYear_data() {
        return year_data;
    }

    public void setYear_data(List<String> year_data) {
        this.year_data = year_data;
    }

    public List<String> getKey_date() {
        return key_date;
    }

    public void setKey_date(List<String> key_date) {
        this.key_date = key_date;
    }

    public String total_repay_amount;   //回款总金额
    public String total_consume_amount;   //消费总金额
    public String total_success_amount;

    public String getTotal_repay_amount() {
        return total_repay_amount;
    }

    public void setTotal_repay_amount(String total_repay_amount) {
        this.total_repay_amount = total_repay_amount;
    }

    public String getTotal_consume_amount() {
        return total_consume_amount;
    }

    public void setTotal_consume_amount(String total_consume_amount) {
        this.total_consume_amount = total_consume_amount;
    }

    public String getTotal_success_amount() {
        return total_success_amount;
    }

    public void setTotal_success_amount(String total_success_amount) {
        this.total_success_amount = total_success_amount;
    }

    public List<ConsumeDetails> getPlan_list() {
        return plan_list;
    }

    public void setPlan_list(List<ConsumeDetails> plan_list) {
        this.plan_list = plan_list;
    }

    public int getTotal_complete_count() {
        return total_complete_count;
    }

    public void setTotal_complete_count(int total_complete_count) {
        this.total_complete_count = total_complete_count;
    }

    public int getTotal_plan_count() {
        return total_plan_count;
    }

    public void setTotal_plan_count(int total_plan_count) {
        this.total_plan_count = total_plan_count;
    }

    /**
     * plan_list is set separately from the two counts below, so its size need not match
     * total_plan_count or total_complete_count.
     */
    public List<ConsumeDetails> plan_list;
    public int total_complete_count; // 全部完成数量
    /**
     * Both counts read as 0 until set. A completion ratio computed as total_complete_count /
     * total_plan_count therefore needs a guard against a zero total_plan_count.
     */
    public int total_plan_count;



}
