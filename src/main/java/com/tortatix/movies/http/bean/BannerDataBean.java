package com.tortatix.movies.http.bean;

/**
 * One banner: position 1 is the home carousel, 2 the splash screen.
 */
public class BannerDataBean {
    private long id; //广告ID
    private String title; //标题
    private String imageUrl; //图片地址
    private String linkUrl; //点击链接
    private boolean canLogin; //链接是否需要带上登录参数

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isCanLogin() {
        return canLogin;
    }
}
