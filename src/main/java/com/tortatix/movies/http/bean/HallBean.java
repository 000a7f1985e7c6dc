package com.tortatix.movies.http.bean;

import java.util.List;

/**
 * A hall's seat map for one showtime.
 */
public class HallBean {
    private List<HallSectionBean> sections; //区域

    public List<HallSectionBean> getSections() {
        return sections;
    }
}
