/*
 * Describes one bank and the products it offers for exchange; BankListViewAdapter shows the bank
 * name, and ProductsAdapter takes the Product list.
 */
package com.draberel.ss.integral.bean;

import java.util.List;

/**
 * 银行及其可兑换的产品，flag为1的是当前选中的银行
 */
public class BanksAndProducts {

    private int flag;
    private String bank_name;
    /**
     * Holds Product entries, which is the list type ProductsAdapter takes.
     */
    private List<Product> bank;

    public int getFlag() {
        return flag;
    }

    public String getBank_name() {
        return bank_name;
    }

    public List<Product> getBank() {
        return bank;
    }

    /**
     * All product values are kept as Strings, so adapters join them into text without converting
     * them.
     */
    public static class Product {
        private String id;
        private String bank_name; // 产品名称
        private String integral;  // 每份所需积分
        private String price;     // 每份兑换价格

        public String getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getIntegral() {
            return integral;
        }

        public String getPrice() {
            return price;
        }
    }
}
