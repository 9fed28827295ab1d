/*
 * Serializable group for one repayment date: that date's repayment amount and status plus the
 * ConsumeDetail entries behind it. CreatePlan keeps a list of these groups.
 */
package com.draberel.ss.cardmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某一还款日的还款及其消费明细
 */
public class ConsumeDetails implements Serializable {

    /**
     * A String here, while ConsumeDetail uses an int id.
     */
    private String id;
    private String date;
    private String repayment_amount;
    private String repayment_status; // 已还款 / 待还款
    private List<ConsumeDetail> list;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getRepayment_amount() {
        return repayment_amount;
    }

    public String getRepayment_status() {
        return repayment_status;
    }

    public List<ConsumeDetail> getList() {
        return list;
    }
}
