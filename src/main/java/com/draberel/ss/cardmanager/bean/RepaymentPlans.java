/*
 * Describes a repayment plan's progress. It holds ConsumeDetails split into completed and
 * not-completed lists, the plan and surplus amounts, key dates and several counts. Each field has
 * a get/set pair that neither checks nor derives anything.
 */
package com.draberel.ss.cardmanager.bean;

import java.util.List;

public class RepaymentPlans {

    /**
     * The two lists are assigned separately. Nothing here keeps an item in only one of them or
     * ties their sizes to success_count or surplus_count.
     */
    public List<ConsumeDetails> completed_data;
    public List<ConsumeDetails> not_completed_data;
    public String  plan_amount;
    /**
     * total_count, surplus_count, success_count and complete_num are independent ints that read as
     * 0 when unset. No code here keeps, for example, success_count + surplus_count equal to
     * total_count.
     */
    public int  total_count;
    /**
     * key_date is the only private field. All the others are public and can be written without
     * going through their setters.
     */
    private List<String> key_date;
    public String   surplus_amount;
    public int  surplus_count;
    public int success_count;
    public int complete_num; // -- 还款进度

    public List<String> getKey_date() {
        return key_date;
    }

    public void setKey_date(List<String> key_date) {
        this.key_date = key_date;
    }

    public String getSurplus_amount() {
        return surplus_amount;
    }

    public void setSurplus_amount(String surplus_amount) {
        this.surplus_amount = surplus_amount;
    }

    public int getSurplus_count() {
        return surplus_count;
    }

    public void setSurplus_count(int surplus_count) {
        this.surplus_count = surplus_count;
    }

    public int getSuccess_count() {
        return success_count;
    }

    public void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }

    public List<ConsumeDetails> getCompleted_data() {
        return completed_data;
    }

    public void setCompleted_data(List<ConsumeDetails> completed_data) {
        this.completed_data = completed_data;
    }

    public List<ConsumeDetails> getNot_completed_data() {
        return not_completed_data;
    }

    public void setNot_completed_data(List<ConsumeDetails> not_completed_data) {
        this.not_completed_data = not_completed_data;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public void setComplete_num(int complete_num) {
        this.complete_num = complete_num;
    }

    public String getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(String plan_amount) {
        this.plan_amount = plan_amount;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
