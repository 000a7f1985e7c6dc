package com.tortatix.movies.event;

import com.tortatix.movies.http.bean.CityBean;

/**
 * Posted when a city is picked.
 */
public class CityChooseEvent {
    public CityBean city;

    public CityChooseEvent(CityBean city) {
        this.city = city;
    }
}
