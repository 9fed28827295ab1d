package com.draberel.ss.bean;

/**
 * Answer of the login calls: the token sent back in the authorization header.
 */
public class LoginResultBean {
    private String token;

    public String getToken() {
        return token;
    }
}
