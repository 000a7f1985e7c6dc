/*
 * Holds a member card summary for display: card and user ids, the cinema the card belongs to, the
 * card type, the masked card number and holder name, and the registration and expiry strings.
 * Fields are package-private, so code in the same package can read or write them without the
 * accessors. getCardTypeName turns the numeric cardType into its Chinese label, and toString
 * prints every field. The number and name are stored as received; this class does not mask them.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;

public class MemberCardBean implements Serializable {
    /**
     * 会员卡ID
     */
    Long cardId;
    /**
     * 用户ID
     */
    Long userId;
    /**
     * 影院链接标识
     */
    String cinemaLinkId;
    /**
     * 影院名称
     */
    String cinemaName;

    /**
     * 卡类型, 0:储值卡, 1:权益卡, 2:礼品卡, 3:次数卡
     */
    int cardType;

    /**
     * 会员卡号(显示掩码)
     */
    String maskCardNumber;
    /**
     * 持卡人姓名(显示掩码)
     */
    String maskCardUserName;
    /**
     * 注册时间
     */
    String registerDate;
    /**
     * 有效期(yyyyMMddHHmmss) 格式通用
     */
    String validateDate;

    /**
     * cardId and userId are boxed Long values and can be null, and unboxing a null into a long
     * throws a NullPointerException.
     */
    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    /**
     * cardType is a primitive int, so a card whose type was never set reads 0 and is labelled 储值卡
     * by getCardTypeName.
     */
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getMaskCardNumber() {
        return maskCardNumber;
    }

    public void setMaskCardNumber(String maskCardNumber) {
        this.maskCardNumber = maskCardNumber;
    }

    public String getMaskCardUserName() {
        return maskCardUserName;
    }

    public void setMaskCardUserName(String maskCardUserName) {
        this.maskCardUserName = maskCardUserName;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getValidateDate() {
        return validateDate;
    }

    public void setValidateDate(String validateDate) {
        this.validateDate = validateDate;
    }

    /**
     * Maps cardType through the switch: 0 gives 储值卡, 1 gives 权益卡, 2 gives 礼品卡 and 3 gives 次数卡. Any
     * other value, such as 5, matches no case and returns the empty string, never null.
     */
    public String getCardTypeName() {
        String cardTypeName = "";
        switch (getCardType()) {
            case 0:
                cardTypeName = "储值卡";
                break;
            case 1:
                cardTypeName = "权益卡";
                break;
            case 2:
                cardTypeName = "礼品卡";
                break;
            case 3:
                cardTypeName = "次数卡";
                break;
        }
        return cardTypeName;
    }

    /**
     * Prints the masked fields as stored, and a null field appears as the text null, as in
     * cardId=null.
     */
    @Override
    public String toString() {
        return "MemberCardBean{" +
                "cardId=" + cardId +
                ", userId=" + userId +
                ", cinemaLinkId='" + cinemaLinkId + '\'' +
                ", cinemaName='" + cinemaName + '\'' +
                ", cardType=" + cardType +
                ", maskCardNumber='" + maskCardNumber + '\'' +
                ", maskCardUserName='" + maskCardUserName + '\'' +
                ", registerDate='" + registerDate + '\'' +
                ", validateDate='" + validateDate + '\'' +
                '}';
    }
}
