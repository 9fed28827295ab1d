/*
 * Collects request parameters in a JSONObject through chained put calls and returns them as JSON
 * text.
 */
package com.draberel.ss.http;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * 请求参数的基类,参数按放入顺序保存在jsonObject中
 */
public class BaseHttpParams {

    protected JSONObject jsonObject = new JSONObject();

    public BaseHttpParams put(String key, Object value) {
        try {
            // A JSONException is printed and dropped, so that key is simply not added. A null
            // value removes the key.
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public String makeGetUrl(String url) throws UnsupportedEncodingException {
        return url;
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}
