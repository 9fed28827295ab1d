/*
 * Holds a points-details list whose entries each carry a description, a points value and a
 * creation time, all as strings.
 */
package com.draberel.ss.profit.bean;

import java.util.List;

/**
 * 积分明细
 */
public class IntegralDetail {
    private List<Details> data;

    public List<Details> getData() {
        return data;
    }

    /**
     * This nested Details is separate from the package-level Details and has integral in place of
     * amount.
     */
    public static class Details {
        private String desc;
        private String integral;
        private String created_at;

        public String getDesc() {
            return desc;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
