package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * One trailer or still of a film.
 */
public class FilmVideoStillBean implements Serializable {
    private int type; //类型 1:视频 2:图片
    private String thumbnailUrl; //缩略图
    private String resourceUrl; //视频或原图地址

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }
}
