package com.tortatix.movies.event;

import com.tortatix.movies.http.bean.FilmBean;

import java.util.List;

/**
 * Carries a loaded list of films now showing.
 */
public class HotFilmEvent {
    public List<FilmBean> films;

    public HotFilmEvent(List<FilmBean> films) {
        this.films = films;
    }
}
