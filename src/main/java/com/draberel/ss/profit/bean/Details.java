/*
 * One account-details record: the string status, amount, creation time, description, cur_amount
 * and remark, plus the int type that marks the record's direction.
 */
package com.draberel.ss.profit.bean;

/**
 * 账户明细的一条记录；type 1收入
 */
public class Details {
    private String status;
    private String amount;
    private String created_at;
    private String desc;
    private String cur_amount;
    private String remark;
    /**
     * type is the only numeric field, so callers compare it as an int rather than as text.
     */
    private int type;

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDesc() {
        return desc;
    }

    public String getCur_amount() {
        return cur_amount;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }
}
