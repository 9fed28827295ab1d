/*
 * Wraps one page of banks available for trial calculation: the current page number and a list of
 * DataBean entries, each with an id, bank name and icon path.
 */
package com.draberel.ss.integral.bean;

import java.util.List;

/**
 * 可试算收益的银行（分页）
 */
public class SelectBankBean {

    /**
     * The page number is a string, so callers must parse it before any page arithmetic.
     */
    private String current_page;
    private List<DataBean> data;

    public String getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String bank_name;
        private String icon_path;

        public String getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getIcon_path() {
            return icon_path;
        }
    }
}
