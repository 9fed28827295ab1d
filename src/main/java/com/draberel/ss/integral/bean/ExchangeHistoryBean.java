/*
 * Holds one page of exchange records plus the month and total points, all as strings; each record
 * is an OrderData row.
 */
package com.draberel.ss.integral.bean;

import java.util.List;

/**
 * 积分兑换记录（分页）及本月、累计兑换积分
 */
public class ExchangeHistoryBean {

    private ListBean list;
    private String integral_month;
    private String integral_total;

    public ListBean getList() {
        return list;
    }

    public String getIntegral_month() {
        return integral_month;
    }

    public String getIntegral_total() {
        return integral_total;
    }

    public static class ListBean {
        private String current_page;
        private List<DataBean> data;

        public String getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Adds nothing to OrderData, so ExchangeHistoryAdapter can pass rows straight to
         * IntegralOrdersAdapter.bind.
         */
        public static class DataBean extends OrderData {
        }
    }
}
