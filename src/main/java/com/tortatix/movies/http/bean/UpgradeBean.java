package com.tortatix.movies.http.bean;

/**
 * The latest app version, answered bare (not in a Result). id is its version code; an installed
 * version code below minId can no longer be used.
 */
public class UpgradeBean {
    private int id; //最新版本号
    private int minId; //最低可用版本号
    private String message; //更新说明
    private String url; //安装包地址

    /**
     * Usable only with a version code, release notes and a download address.
     */
    public boolean isValid() {
        return id > 0 && message != null && url != null && url.length() > 0;
    }

    public int getId() {
        return id;
    }

    public int getMinId() {
        return minId;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
