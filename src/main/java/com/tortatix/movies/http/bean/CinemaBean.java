/*
 * Carries one cinema as the server describes it. Only the link id and the address can be changed
 * after parsing. It is Serializable, and so is CinemaFacilityServiceBean, so the whole object, its
 * facility list included, can be written out in one piece.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One cinema. distance is in metres from the user, null when unknown.
 */
public class CinemaBean implements Serializable {
    /**
     * The same key appears as cinemaLinkId in the goods and order beans, which is how they refer
     * back to this cinema.
     */
    private String cinemaLinkId; //影城链接标识
    private String name; //影城名称
    private String address; //地址
    private String phone; //电话
    private String announcement; //公告
    private String cityCode; //城市编码
    private String cityName; //城市名称
    /**
     * An Integer rather than an int, so an unknown distance stays apart from a cinema zero metres
     * away.
     */
    private Integer distance; //距离（米）
    private List<CinemaFacilityServiceBean> facilityServices; //特色服务
    private int goodsLimit; //每单最多卖品数，0为不限

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getDistance() {
        return distance;
    }

    public List<CinemaFacilityServiceBean> getFacilityServices() {
        return facilityServices;
    }

    public int getGoodsLimit() {
        return goodsLimit;
    }
}
