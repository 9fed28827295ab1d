/*
 * Holds a bonus-details response: the total income and the month's amount as strings, plus a page
 * whose data list carries each entry's description, amount and creation time.
 */
package com.draberel.ss.profit.bean;

import java.util.List;

/**
 * 奖金明细
 */
public class BonusDetails {
    private String income;
    private String month_money;
    private PageData list;

    public String getIncome() {
        return income;
    }

    public String getMonth_money() {
        return month_money;
    }

    public PageData getList() {
        return list;
    }

    public static class PageData {
        private List<Details> data;

        public List<Details> getData() {
            return data;
        }

        /**
         * This nested Details is a separate type from the package-level Details and carries only
         * desc, amount and created_at.
         */
        public static class Details {
            private String desc;
            private String amount;
            private String created_at;

            public String getDesc() {
                return desc;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
