/*
 * Keeps only the seat id copied from a HallSeatBean, as a small serializable value; setSeatId
 * later changes only this copy.
 */
package com.tortatix.movies.model;

import com.tortatix.movies.http.bean.HallSeatBean;

import java.io.Serializable;

public class HallSeatSimpleBean implements Serializable{
    private String seatId;

    public HallSeatSimpleBean(HallSeatBean seatBean){
        this.seatId = seatBean.getSeatId();
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }
}
