package com.tortatix.movies.event;

import com.tortatix.movies.http.bean.CinemaBean;

/**
 * Posted when the user's current cinema is changed.
 */
public class CinemaChangeEvent {
    public CinemaBean cinema;

    public CinemaChangeEvent(CinemaBean cinema) {
        this.cinema = cinema;
    }
}
