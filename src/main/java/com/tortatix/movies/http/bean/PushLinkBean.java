package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * The web page named by a push message.
 */
public class PushLinkBean implements Serializable {
    private String linkUrl; //链接
    private String title; //标题
    private boolean canLogin; //链接是否需要带上登录参数

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean getCanLogin() {
        return canLogin;
    }
}
