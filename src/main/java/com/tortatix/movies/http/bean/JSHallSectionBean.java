/*
 * Pairs a room name with its list of HallSeatBean entries; the list is stored and returned by
 * reference and stays null until it is set.
 */
package com.tortatix.movies.http.bean;

import java.util.List;

public class JSHallSectionBean {

    private String roomName;


    private List<HallSeatBean> seatArr;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public List<HallSeatBean> getSeatArr() {
        return seatArr;
    }

    public void setSeatArr(List<HallSeatBean> seatArr) {
        this.seatArr = seatArr;
    }
}
