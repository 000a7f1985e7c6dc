package com.tortatix.movies.http.bean;

import java.util.List;

/**
 * One film in full, as sold at one cinema: canBuy tells whether that cinema has showtimes for it.
 */
public class FilmDetailBean {
    private String filmShortCode; //影片编码
    private String name; //影片名称
    private String posterUrl; //海报
    private String keyword; //类型
    private String country; //国家地区
    private int duration; //时长（分钟）
    private String releaseTime; //上映日期 yyyy-MM-dd
    private String summary; //简介
    private List<FilmCrewBean> crews; //演职人员
    private List<FilmVideoStillBean> videoStills; //预告片和剧照
    private boolean canBuy; //是否可购票

    public String getFilmShortCode() {
        return filmShortCode;
    }

    public String getName() {
        return name;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCountry() {
        return country;
    }

    public int getDuration() {
        return duration;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSummary() {
        return summary;
    }

    public List<FilmCrewBean> getCrews() {
        return crews;
    }

    public List<FilmVideoStillBean> getVideoStills() {
        return videoStills;
    }

    public boolean isCanBuy() {
        return canBuy;
    }
}
