package com.tortatix.movies.http.bean;

import java.util.List;

/**
 * One page of films.
 */
public class FilmBriefPageBean {
    private int currPage; //当前页
    private List<FilmBean> items; //影片

    public int getCurrPage() {
        return currPage;
    }

    public List<FilmBean> getItems() {
        return items;
    }
}
