/*
 * Serializable record of one consume in a repayment plan: its amount, repayment amount, two status
 * strings, type and time. ConsumeDetails holds a list of these, which keeps a whole plan
 * serializable.
 */
package com.draberel.ss.cardmanager.bean;

import java.io.Serializable;

/**
 * 还款计划中的一笔消费
 */
public class ConsumeDetail implements Serializable {

    private int id;
    private String amount;
    private String repayment_amount;
    private String status; // 已完成 / 待完成
    /**
     * A separate status string from status, read independently by callers.
     */
    private String repayment_status;
    private String consume_type;
    private String date_time;
    private String type_name;

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getRepayment_amount() {
        return repayment_amount;
    }

    public String getStatus() {
        return status;
    }

    public String getRepayment_status() {
        return repayment_status;
    }

    public String getConsume_type() {
        return consume_type;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getType_name() {
        return type_name;
    }
}
