/*
 * Serializable plan summary that ImplementPlanActivity reads from its "plan" extra to show
 * amounts, cycle and count and to list the per-date groups.
 */
package com.draberel.ss.cardmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新生成的还款计划
 */
public class CreatePlan implements Serializable {

    private String bill_amount;  // 账单金额
    private String plan_amount;  // 计划还款本金
    /**
     * Shown with a 笔 suffix by ImplementPlanActivity.
     */
    private int count;           // 消费笔数
    private String date_time;    // 还款周期
    private List<ConsumeDetails> list;

    public String getBill_amount() {
        return bill_amount;
    }

    public String getPlan_amount() {
        return plan_amount;
    }

    public int getCount() {
        return count;
    }

    public String getDate_time() {
        return date_time;
    }

    public List<ConsumeDetails> getList() {
        return list;
    }
}
