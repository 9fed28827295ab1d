/*
 * Holds one server reply of code, message and typed data, which Gson fills by field name.
 */
package com.draberel.ss.http.base;

/**
 * 服务器返回的统一格式 {code, msg, data}
 */
public class JsonResult<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isReqDataSuccess() {
        // Only the exact string "200" counts as success; a null code or "0" gives false.
        return "200".equals(code);
    }

    @Override
    public String toString() {
        return "JsonResult{code='" + code + "', msg='" + msg + "', data=" + data + "}";
    }
}
