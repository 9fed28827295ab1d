/*
 * Quota records: two totals taken over all records, plus one paged list of the records themselves.
 */
package com.draberel.ss.mine.bean;

import java.util.List;

public class QuotaNotes {

    private String total_vip_num;
    private String total_user_num;
    /**
     * The rows are wrapped in a Result, so they are read as getList().getData(). Both getList()
     * and the inner data stay null unless they are filled.
     */
    private Result<List<QuotaNote>> list;

    public String getTotal_vip_num() {
        return total_vip_num;
    }

    public String getTotal_user_num() {
        return total_user_num;
    }

    public Result<List<QuotaNote>> getList() {
        return list;
    }

    public static class QuotaNote {

        private String username;
        private String vip_num;
        private String user_num;
        private String createtime;

        public String getUsername() {
            return username;
        }

        public String getVip_num() {
            return vip_num;
        }

        public String getUser_num() {
            return user_num;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
