/*
 * Groups films under a title. addFilm creates the list on first use, while setMovies stores the
 * given list itself.
 */
package com.tortatix.movies.model;

import com.tortatix.movies.http.bean.FilmBean;

import java.util.ArrayList;
import java.util.List;

public class MovieTimeGroup {

    String title;

    List<FilmBean> movies;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null until a film is added or a list is set.
     */
    public List<FilmBean> getMovies() {
        return movies;
    }

    public void setMovies(List<FilmBean> movies) {
        this.movies = movies;
    }

    public void addFilm(FilmBean film) {
        if(movies == null){
            movies = new ArrayList<>();
        }
        movies.add(film);
    }
}
