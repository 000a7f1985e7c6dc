package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * One city. The field names match Constants.CITY_LIST_JSON.
 */
public class CityBean implements Serializable {
    private String cityCode; //城市编码
    private String cityName; //城市名称
    private String firstLetter; //拼音首字母
    private boolean isHot; //是否热门城市

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public boolean isHot() {
        return isHot;
    }
}
