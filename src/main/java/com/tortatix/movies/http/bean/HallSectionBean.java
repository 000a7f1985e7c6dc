package com.tortatix.movies.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One section of a hall with its seats.
 */
public class HallSectionBean implements Serializable {
    private String sectionName; //区域名称
    private List<HallSeatBean> seats; //座位

    public String getSectionName() {
        return sectionName;
    }

    public List<HallSeatBean> getSeats() {
        return seats;
    }
}
