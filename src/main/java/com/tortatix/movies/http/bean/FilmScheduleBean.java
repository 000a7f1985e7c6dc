/*
 * Describes one screening of a film at a cinema: start time, cinema and schedule ids, whether it
 * can be bought, hall details, language, length, prices, fee settings and format codes. It is a
 * Serializable holder with getters and setters only, and nothing is computed or validated here.
 * The numeric codes follow the field notes (hallType 0/1/2, dimensional 0/1/2, screenSize 0/1/2),
 * and any other number is stored as given. The three price values are longs, so they hold whole
 * numbers with no fractional part.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;

public class FilmScheduleBean implements Serializable {
    /**
     * 放映时间（yyyyMMddHHmmss) 格式通用
     */
    private String showStartTime;
    /**
     * 影城链接标识
     */
    private String cinemaLinkId;
    /**
     * 场次编号
     */
    private String scheduleId;
    /**
     * 可否购票，true：可在线下单，false：卖品下单
     */
    private boolean canBuy;
    /**
     * 影厅编码
     */
    private String hallId;
    /**
     * 影厅名称
     */
    private String hallName;
    /**
     * 影厅类型 0:普通厅；1:IMAX厅；2:贵宾厅
     */
    private int hallType;
    /**
     * 座位总数
     */
    private int hallSeatCount;
    /**
     * 语言版本
     */
    private String language;
    /**
     * 时长(分钟)
     */
    private int duration;
    /**
     * 标准价
     */
    private long standardPrice;
    /**
     * 单价
     */
    private long salePrice;
    /**
     * 服务费
     */
    private long ticketFee;
    /**
     * 服务费类型
     */
    private int feeType;
    /**
     * 是否有返利手续费
     */
    private boolean throughStatus;

    /**
     * 放映维度 0:2D, 1:3D, 2:4DX
     */
    private int dimensional;

    /**
     * 尺寸 0:普通, 1:IMAX, 2:中国巨幕
     */
    private int screenSize;

    /**
     * Returns the raw start-time text, which the field note gives as a 14-character yyyyMMddHHmmss
     * string; it is neither parsed nor checked here.
     */
    public String getShowStartTime() {
        return showStartTime;
    }

    public void setShowStartTime(String showStartTime) {
        this.showStartTime = showStartTime;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * When canBuy is false, the field note says only a goods order is possible. It defaults to
     * false, so a schedule that never had this value set reads as not buyable online.
     */
    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public String getHallId() {
        return hallId;
    }

    public void setHallId(String hallId) {
        this.hallId = hallId;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public int getHallType() {
        return hallType;
    }

    public void setHallType(int hallType) {
        this.hallType = hallType;
    }

    public int getHallSeatCount() {
        return hallSeatCount;
    }

    public void setHallSeatCount(int hallSeatCount) {
        this.hallSeatCount = hallSeatCount;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * standardPrice, salePrice and ticketFee are kept apart, and no total is computed in this
     * class, so any payable amount has to be built by the caller.
     */
    public long getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(long standardPrice) {
        this.standardPrice = standardPrice;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public long getTicketFee() {
        return ticketFee;
    }

    public void setTicketFee(long ticketFee) {
        this.ticketFee = ticketFee;
    }

    /**
     * No codes are listed for feeType in this class, unlike MemberCardOrderPriceBean; the value is
     * returned as set.
     */
    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public boolean isThroughStatus() {
        return throughStatus;
    }

    public void setThroughStatus(boolean throughStatus) {
        this.throughStatus = throughStatus;
    }

    /**
     * dimensional and screenSize are separate codes, so a 3D IMAX showing is 1 and 1. hallType
     * describes the hall itself, not the projection.
     */
    public int getDimensional() {
        return dimensional;
    }

    public void setDimensional(int dimensional) {
        this.dimensional = dimensional;
    }

    public int getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(int screenSize) {
        this.screenSize = screenSize;
    }
}
