package com.tortatix.movies.event;

import com.tortatix.movies.http.bean.CinemaBean;

/**
 * Posted when a cinema is picked without changing the current one (e.g. for a member card).
 */
public class CinemaChooseEvent {
    public CinemaBean cinema;

    public CinemaChooseEvent(CinemaBean cinema) {
        this.cinema = cinema;
    }
}
