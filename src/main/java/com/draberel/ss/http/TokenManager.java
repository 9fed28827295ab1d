/*
 * Stores one login token in private SharedPreferences; send reads it for every request's
 * authorization header.
 */
package com.draberel.ss.http;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录令牌的保存,请求时放在authorization头中
 */
public class TokenManager {

    private static final String SP_NAME = "ss_token";
    private static final String KEY_TOKEN = "token";
    private static final TokenManager instance = new TokenManager();

    public static TokenManager getInstance() {
        return instance;
    }

    private SharedPreferences sp(Context context) {
        // Going through the application context keeps no reference to the caller's Activity.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getToken(Context context) {
        return sp(context).getString(KEY_TOKEN, "");
    }

    public void setToken(Context context, String token) {
        // apply updates memory at once and writes to disk later, so a getToken call right after
        // this already sees the new value.
        sp(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public void removeToken(Context context) {
        sp(context).edit().remove(KEY_TOKEN).apply();
    }
}
