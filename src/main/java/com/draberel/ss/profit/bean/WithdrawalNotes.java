/*
 * Holds the withdrawal-record list that WithdrawalDetailsAdapter renders row by row.
 */
package com.draberel.ss.profit.bean;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalNotes {
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    /**
     * One withdrawal: the amount, target account, status name and creation time, all kept as
     * strings and shown as received.
     */
    public static class DataItem {
        private String amount;
        private String account;
        private String status_name;
        private String created_at;

        public String getAmount() {
            return amount;
        }

        public String getAccount() {
            return account;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
