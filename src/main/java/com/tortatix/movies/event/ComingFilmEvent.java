package com.tortatix.movies.event;

import com.tortatix.movies.http.bean.FilmBean;

import java.util.List;

/**
 * Carries a loaded film list, or, with flag true, reports that loading failed.
 */
public class ComingFilmEvent {
    public List<FilmBean> films;
    public boolean flag;

    public ComingFilmEvent(List<FilmBean> films) {
        this.films = films;
    }

    public ComingFilmEvent(boolean flag) {
        this.flag = flag;
    }
}
