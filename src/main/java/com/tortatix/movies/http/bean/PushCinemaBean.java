/*
 * Wraps a single cinema link id and serves as PushBean's specifyCinemaDetail target; the id stays
 * null until it is set.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;

public class PushCinemaBean implements Serializable {
    private String cinemaLinkId;

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }
}
