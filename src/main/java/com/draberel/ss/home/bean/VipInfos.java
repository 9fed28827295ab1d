/*
 * Holds a list of plans with their display text and prices, plus one statement made of a title and
 * content. Gson fills the private fields by JSON key.
 */
package com.draberel.ss.home.bean;

import java.util.List;

/**
 * Plans on sale for one type (1 membership, 2 maker) and the notice shown before buying.
 */
public class VipInfos {
    private List<VipInfo> list;
    private Statement statement;

    public List<VipInfo> getList() {
        return list;
    }

    public Statement getStatement() {
        return statement;
    }

    public static class VipInfo {
        private int id;
        private String title;
        /**
         * price and discount stay strings as sent, so any arithmetic on them needs parsing first.
         */
        private String price;
        private String discount;
        private String thumb;
        private String text;
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getThumb() {
            return thumb;
        }

        public String getText() {
            return text;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * There is one statement per reply, shared by all the plans in the list.
     */
    public static class Statement {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
