/*
 * Holds a goods order that was just created and is still unpaid: its lines as
 * SelectGoodsDetailBean, the amounts in fen and the time left to pay. No field has a setter.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods order just created, still unpaid. Amounts are in fen.
 */
public class GoodsNewOrderBean implements Serializable {
    private String transId; //订单交易流水号
    private String cinemaLinkId; //影城链接标识
    private List<SelectGoodsDetailBean> goodsList; //卖品
    private long orderAmount; //订单金额
    private long payAmount; //应付金额
    /**
     * A count taken when the answer was made; for example, 900 leaves fifteen minutes from that
     * moment.
     */
    private int canPaySeconds; //剩余可支付秒数
    private String mobile; //手机号

    public String getTransId() {
        return transId;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public List<SelectGoodsDetailBean> getGoodsList() {
        return goodsList;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public int getCanPaySeconds() {
        return canPaySeconds;
    }

    public String getMobile() {
        return mobile;
    }
}
