package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * One seat of a hall for one showtime. yAxis is the row and xAxis the seat number, both counted
 * from 1 on the hall's grid (aisles leave gaps), which is where the seat page draws it. status is
 * read by the seat page: 0 free, 1 sold, 2 locked by an unpaid order.
 */
public class HallSeatBean implements Serializable {
    private String seatId; //座位ID
    private int xAxis; //座号（列）
    private int yAxis; //排号（行）
    private int status; //0:可选 1:已售 2:已锁定

    public String getSeatId() {
        return seatId;
    }

    public int getxAxis() {
        return xAxis;
    }

    public int getyAxis() {
        return yAxis;
    }
}
