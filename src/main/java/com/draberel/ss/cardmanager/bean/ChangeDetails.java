/*
 * Data holder in two parts: Count, holding the day's amount and counts as strings, and Consume,
 * holding one consume record. It is not Serializable, unlike the other beans in this package.
 * getList returns the single Consume, not a collection.
 */
package com.draberel.ss.cardmanager.bean;

/**
 * 当天消费统计及要修改的那笔消费
 */
public class ChangeDetails {

    private Count count;
    private Consume list;

    public Count getCount() {
        return count;
    }

    public Consume getList() {
        return list;
    }

    /**
     * Every total is a String, so callers must parse it before doing any arithmetic.
     */
    public static class Count {
        private String today_amount;
        private String today_total_num;
        private String today_num;

        public String getToday_amount() {
            return today_amount;
        }

        public String getToday_total_num() {
            return today_total_num;
        }

        public String getToday_num() {
            return today_num;
        }
    }

    /**
     * Has the same fields as ConsumeDetail minus the status and repayment ones.
     */
    public static class Consume {
        private int id;
        private String amount;
        private String date_time;
        private String type_name;
        private String consume_type;

        public int getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate_time() {
            return date_time;
        }

        public String getType_name() {
            return type_name;
        }

        public String getConsume_type() {
            return consume_type;
        }
    }
}
