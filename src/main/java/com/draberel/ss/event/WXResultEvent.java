package com.draberel.ss.event;

/**
 * WeChat payment result (0 paid, -1 failed, -2 cancelled), posted by WXPayEntryActivity.
 */
public class WXResultEvent {
    private int code;

    public WXResultEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
