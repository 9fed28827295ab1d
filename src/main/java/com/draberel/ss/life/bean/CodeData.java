/*
 * Holds the codes issued for one order; each Code pairs a QR code string with the plain code, and
 * one order can carry several.
 */
package com.draberel.ss.life.bean;

import java.util.List;

/**
 * 一个订单的券码
 */
public class CodeData {
    private List<Code> codes;

    public List<Code> getCodes() {
        return codes;
    }

    public static class Code {
        private String qr_code;
        private String code;

        public String getQr_code() {
            return qr_code;
        }

        public String getCode() {
            return code;
        }
    }
}
