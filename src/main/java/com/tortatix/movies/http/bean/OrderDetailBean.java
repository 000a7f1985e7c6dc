/*
 * Holds one order of any kind as the server returns it. It has ticket fields (showtime, hall,
 * seatList, ticketConfirmationId) and goods fields (goodsList, goodsHoldId), and orderType tells
 * which of them apply. Every field is read through a getter, and only orderStatus can be changed
 * after parsing. It is Serializable together with its seat and goods line beans, so the whole
 * order can be written out in one piece.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order in full. Amounts are in fen; orderStatus and orderType use the codes of OrderInfoBean.
 */
public class OrderDetailBean implements Serializable {
    private String transId; //订单交易流水号
    /**
     * For a ticket order (0) only the ticket fields apply, for a goods order (1) only the goods
     * fields, and a mixed order (2) uses both.
     */
    private int orderType; //订单类型, 0:影票订单, 1:卖品订单, 2:混合订单
    private int orderStatus; //订单状态
    private int canPaySeconds; //剩余可支付秒数
    private String cinemaLinkId; //影城链接标识
    private String cinemaName; //影城名称
    private String cinemaAddress; //影城地址
    private String hallName; //影厅名称
    private String filmName; //电影名称
    private String showStartTime; //放映时间 yyyy-MM-dd HH:mm:ss
    private String language; //语言
    private int dimensional; //放映维度 0:2D, 1:3D, 2:4DX
    private List<SelectSeatDetailBean> seatList; //座位
    private List<SelectGoodsDetailBean> goodsList; //卖品
    private long salePrice; //单张票价
    private long ticketFee; //手续费
    /**
     * With type 1 the fee is counted once per seat, so two seats with a ticketFee of 300 fen carry
     * 600 fen in fees.
     */
    private int feeType; //手续费类型, 1:每张票
    private long orderAmount; //订单金额
    private long payAmount; //应付金额
    private Long memberCardId; //会员卡ID，未用卡时为空
    private String mobile; //手机号
    /**
     * The pickup code for the tickets; goodsHoldId below plays the same part for the goods lines.
     */
    private String ticketConfirmationId; //取票码
    private String goodsHoldId; //卖品取货码
    private String payChannelTypeName; //支付方式
    private String createTime; //创建时间 yyyy-MM-dd HH:mm:ss

    public String getTransId() {
        return transId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * The only setter here, so a caller can give a shown order a new status while every other
     * field keeps its parsed value.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCanPaySeconds() {
        return canPaySeconds;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaAddress() {
        return cinemaAddress;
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

    public List<SelectGoodsDetailBean> getGoodsList() {
        return goodsList;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public long getTicketFee() {
        return ticketFee;
    }

    public int getFeeType() {
        return feeType;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public Long getMemberCardId() {
        return memberCardId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTicketConfirmationId() {
        return ticketConfirmationId;
    }

    public String getGoodsHoldId() {
        return goodsHoldId;
    }

    public String getPayChannelTypeName() {
        return payChannelTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
