package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * The city named by a push message.
 */
public class PushCityBean implements Serializable {
    private String cityCode; //城市编码
    private String cityName; //城市名称

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
