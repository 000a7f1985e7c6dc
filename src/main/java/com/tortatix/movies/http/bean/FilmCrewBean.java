package com.tortatix.movies.http.bean;

/**
 * One member of a film's cast or crew.
 */
public class FilmCrewBean {
    private String imageUrl; //头像
    private String realName; //姓名
    private String roleName; //角色

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getRoleName() {
        return roleName;
    }
}
