package com.tortatix.movies.http.bean;

/**
 * The app session that the login ticket is exchanged for.
 */
public class AppTokenBean {
    private long userId; //用户ID
    private String token; //登录令牌

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
