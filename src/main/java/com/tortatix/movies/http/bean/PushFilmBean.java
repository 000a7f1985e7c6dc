/*
 * Names a film by its short code together with a cinema link id, and serves as each of PushBean's
 * four film targets. Both values stay null until they are set.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;

public class PushFilmBean implements Serializable {
    private String filmShortCode;
    private String cinemaLinkId;

    public String getFilmShortCode() {
        return filmShortCode;
    }

    public void setFilmShortCode(String filmShortCode) {
        this.filmShortCode = filmShortCode;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }
}
