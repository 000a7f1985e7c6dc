/*
 * Holds the pricing inputs for paying an order with a member card: fee amount and fee type, base
 * card price, card type, goods discount and balance. Amounts are in 分. ticketFee and cardPrice are
 * primitive longs, while goodsDiscount and balance are boxed and may be null. No price is worked
 * out in this class, and toString prints all six fields.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;

public class MemberCardOrderPriceBean implements Serializable {
    /**
     * 会员卡手续费金额（单位分）
     */
    long ticketFee;
    /**
     * 手续费类型 : 1,固定金额,2,折
     */
    int feeType;
    /**
     * 会员卡基础金额（单位分）
     */
    long cardPrice;
    /**
     * 会员卡类型
     */
    int cardType;
    /**
     * 卡关联商品折扣
     */
    Double goodsDiscount;

    /**
     * 会员卡余额(分)
     */
    Long balance;

    public long getTicketFee() {
        return ticketFee;
    }

    public void setTicketFee(long ticketFee) {
        this.ticketFee = ticketFee;
    }

    /**
     * According to the field note, feeType 1 means ticketFee is a fixed amount and 2 means a
     * discount; the getter does not interpret the code.
     */
    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public long getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(long cardPrice) {
        this.cardPrice = cardPrice;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns a Double that may be null, and unboxing a null directly throws a
     * NullPointerException.
     */
    public Double getGoodsDiscount() {
        return goodsDiscount;
    }

    public void setGoodsDiscount(Double goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        return "MemberCardOrderPriceBean{" +
                "ticketFee=" + ticketFee +
                ", feeType=" + feeType +
                ", cardPrice=" + cardPrice +
                ", cardType=" + cardType +
                ", goodsDiscount=" + goodsDiscount +
                ", balance=" + balance +
                '}';
    }
}
