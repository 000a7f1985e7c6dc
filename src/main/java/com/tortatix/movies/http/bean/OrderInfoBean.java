/*
 * Describes one order for display: transaction id, status and type codes, user, cinema and city,
 * film and screening details, hall, chosen seats and goods, creation time and seconds left to pay.
 * The setters only store values. The String methods at the end turn each numeric code into a
 * display label through a switch, and any code outside the listed cases gives an empty string
 * rather than null. getOrderStatusString also takes a flag that changes the wording for status 1
 * only. Fields are package-private, the class is Serializable, and the seat and goods lists are
 * held by reference.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {
    /**
     * 订单交易流水号
     */
    String transId;
    /**
     * 订单状态, -4: 出票失败，退款失败 -3:退票失败 -2: 支付失败 -1: 已取消 0: 未支付 1: 正在出票 2:购票成功 3: 已取票 4: 申请退票 5: 购票成功，申请冲正 6: 退票中 7: 出票失败，冲正中 8: 已退票 9: 出票失败，已退款
     */
    int orderStatus;
    /**
     * 订单类型, 0:影票订单, 1:卖品订单, 2:混合订单
     */
    int orderType;
    /**
     * 用户ID
     */
    long userId;

    /**
     * 影城链接标识
     */
    String cinemaLinkId;
    /**
     * 城市编号
     */
    String cityCode;

    /**
     * 城市名字
     */
    String cityName;
    /**
     * 影城名称
     */
    String cinemaName;
    /**
     * 海报地址
     */
    String posterUrl;

    /**
     * 订单金额
     */
    long orderAmount;
    /**
     * 电影名称
     */
    String filmName;
    /**
     * 放映维度 0:2D, 1:3D, 2:4DX
     */
    int dimensional;

    /**
     * 尺寸 0:普通, 1:IMAX, 2:中国巨幕
     */
    int screenSize;
    /**
     * 语言
     */
    String language;
    /**
     * 时长(分钟)
     */
    int duration;
    /**
     * 放映时间（yyyyMMddHHmmss) 格式通用
     */
    String showStartTime;
    /**
     * 影厅名称
     */
    String hallName;
    /**
     * 影厅类型, 0:普通厅 1:IMAX厅 2:贵宾厅
     */
    int hallType;

    /**
     * 座位信息
     */
    List<SelectSeatInfoBean> seatList;
    /**
     * 卖品信息
     */
    List<SelectGoodsInfoBean> goodsList;

    /**
     * 创建时间（yyyyMMddHHmmss) 格式通用
     */
    String createTime;

    /**
     * 距离可支付时间
     */

    int canPaySeconds;

    /**
     * canPaySeconds is stored as given and nothing here counts it down, so it stays at whatever
     * value the object was filled with.
     */
    public int getCanPaySeconds() {
        return canPaySeconds;
    }

    public void setCanPaySeconds(int canPaySeconds) {
        this.canPaySeconds = canPaySeconds;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * orderAmount is a plain long. This class neither states its unit nor checks it against the
     * seat and goods lists.
     */
    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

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

    public String getShowStartTime() {
        return showStartTime;
    }

    public void setShowStartTime(String showStartTime) {
        this.showStartTime = showStartTime;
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

    /**
     * Returns the list object itself, so changes made through it change this order's seats. It is
     * null until set.
     */
    public List<SelectSeatInfoBean> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<SelectSeatInfoBean> seatList) {
        this.seatList = seatList;
    }

    public List<SelectGoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<SelectGoodsInfoBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Maps orderType: 0 gives 影票订单, 1 gives 卖品订单 and 2 gives 混合订单. A value such as 3 falls through
     * every case and returns an empty string.
     */
    public String getOrderTypeString(){
        String orderTypeString = "";
        switch (getOrderType()) {
            case 0:
                orderTypeString = "影票订单";
                break;
            case 1:
                orderTypeString = "卖品订单";
                break;
            case 2:
                orderTypeString = "混合订单";
                break;
        }
        return orderTypeString;
    }

    /**
     * Maps the dimensional code: 0 gives 2D, 1 gives 3D and 2 gives 4D. Any other code gives an
     * empty string.
     */
    public String getDimensionalString() {

        String str = "";
        switch (getDimensional()) {
            case 0:
                str = "2D";
                break;
            case 1:
                str = "3D";
                break;
            case 2:
                str = "4D";
                break;
        }
        return str;
    }

    /**
     * Maps the screen size: 0 gives 普通, 1 gives IMAX and 2 gives 中国巨幕, and other values give the
     * empty string. This is separate from getHallTypeString, which labels the hall, so one order
     * can show both an IMAX screen and an IMAX厅 hall.
     */
    public String getScreenSizeString() {
        String str = "";
        switch (getScreenSize()) {
            case 0:
                str = "普通";
                break;
            case 1:
                str = "IMAX";
                break;
            case 2:
                str = "中国巨幕";
                break;
        }
        return str;
    }

    /**
     * Maps the hall type: 0 gives 普通厅, 1 gives IMAX厅 and 2 gives 贵宾厅, and other values give the
     * empty string.
     */
    public String getHallTypeString() {
        String str = "";
        switch (getHallType()) {
            case 0:
                str = "普通厅";
                break;
            case 1:
                str = "IMAX厅";
                break;
            case 2:
                str = "贵宾厅";
                break;
        }
        return str;
    }

    /**
     * Maps all fourteen status codes from -4 to 9 to their labels, and isDelivery matters only for
     * status 1. Status 1 with isDelivery true gives 正在出订单 and with false gives 正在出票, while status
     * 8 gives 已退票 either way. A code such as 10 gives the empty string.
     */
    public String getOrderStatusString(boolean isDelivery) {
        String str = "";
        switch (getOrderStatus()) {
            case -4:
                str = "出票失败，退款失败";
                break;
            case -3:
                str = "退票失败";
                break;
            case -2:
                str = "支付失败";
                break;
            case -1:
                str = "已取消";
                break;
            case 0:
                str = "未支付";
                break;
            case 1:
                str = isDelivery ? "正在出订单" : "正在出票";
                break;
            case 2:
                str = "购票成功";
                break;
            case 3:
                str = "已取票";
                break;
            case 4:
                str = "申请退票";
                break;
            case 5:
                str = "购票成功，申请冲正";
                break;
            case 6:
                str = "退票中";
                break;
            case 7:
                str = "出票失败，冲正中";
                break;
            case 8:
                str = "已退票";
                break;
            case 9:
                str = "出票失败，已退款";
                break;
        }
        return str;
    }
}
