/*
 * Holds one application record: the bank site, a status string, the application time, and the
 * applicant's name, phone and ID card number, all kept as strings.
 */
package com.draberel.ss.loan.bean;

/**
 * 申请记录. status is one of 待审核, 未通过, 已通过.
 */
public class ApplyNotes {
    private String bank_site;
    /**
     * Stored as text rather than a numeric code, so comparisons must match the exact status
     * strings.
     */
    private String status;
    private String apply_time;
    private String apply_true_name;
    private String phone;
    private String id_card;

    public String getBank_site() {
        return bank_site;
    }

    public String getStatus() {
        return status;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getApply_true_name() {
        return apply_true_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getId_card() {
        return id_card;
    }
}
