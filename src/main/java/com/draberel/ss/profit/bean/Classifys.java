/*
 * Holds one named category group for account details, listing items that each pair a sta_key with
 * a display name.
 */
package com.draberel.ss.profit.bean;

import java.util.List;

/**
 * 账户明细的类目分组
 */
public class Classifys {
    private String name;
    private List<Item> list;

    public String getName() {
        return name;
    }

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        private String sta_key;
        private String name;

        public String getSta_key() {
            return sta_key;
        }

        public String getName() {
            return name;
        }
    }
}
