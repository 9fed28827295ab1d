/*
 * A page of activation codes. The data inherited from Result holds the list of Code rows, and
 * last_page is an extra page field kept beside that list.
 */
package com.draberel.ss.mine.bean;

import java.util.List;

public class ActivateCodes extends Result<List<ActivateCodes.Code>> {

    private int last_page;

    public int getLast_page() {
        return last_page;
    }

    public static class Code {

        private String code;
        private String username;
        private String activate_time;
        /**
         * An int code whose meanings are not defined in this class; a missing value reads as 0.
         */
        private int status;

        public String getCode() {
            return code;
        }

        public String getUsername() {
            return username;
        }

        public String getActivate_time() {
            return activate_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
