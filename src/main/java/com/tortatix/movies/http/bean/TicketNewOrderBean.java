package com.tortatix.movies.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A ticket order just created: its seats are locked until canPaySeconds run out. Amounts are in fen.
 */
public class TicketNewOrderBean implements Serializable {
    private String transId; //订单交易流水号
    private String cinemaLinkId; //影城链接标识
    private String cinemaName; //影城名称
    private String hallName; //影厅名称
    private String filmName; //电影名称
    private String showStartTime; //放映时间 yyyy-MM-dd HH:mm:ss
    private String language; //语言
    private int dimensional; //放映维度 0:2D, 1:3D, 2:4DX
    private List<SelectSeatDetailBean> seatList; //座位
    private long orderAmount; //影票金额，含手续费
    private long payAmount; //应付金额
    private long ticketFee; //手续费
    private int feeType; //手续费类型, 1:每张票
    private int canPaySeconds; //剩余可支付秒数
    private String mobile; //手机号

    public String getTransId() {
        return transId;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getHallName() {
        return hallName;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getShowStartTime() {
        return showStartTime;
    }

    public String getLanguage() {
        return language;
    }

    public int getDimensional() {
        return dimensional;
    }

    public List<SelectSeatDetailBean> getSeatList() {
        return seatList;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public long getTicketFee() {
        return ticketFee;
    }

    public int getFeeType() {
        return feeType;
    }

    public int getCanPaySeconds() {
        return canPaySeconds;
    }

    public String getMobile() {
        return mobile;
    }
}
