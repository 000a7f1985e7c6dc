/*
 * Groups FilmBean objects into two lists, online and coming; each list is held by reference as
 * passed in and stays null until its setter is called.
 */
package com.tortatix.movies.http.bean;

import java.util.List;

public class FilmListBean {
    private List<FilmBean> online;
    private List<FilmBean> coming;

    public List<FilmBean> getOnline() {
        return online;
    }

    public void setOnline(List<FilmBean> online) {
        this.online = online;
    }

    public List<FilmBean> getComing() {
        return coming;
    }

    public void setComing(List<FilmBean> coming) {
        this.coming = coming;
    }
}
