/*
 * Carries the same card fields as MemberCardBean plus a grade description and a balance, for a
 * card detail view. The fields are repeated rather than inherited, so a change to the fields or
 * type labels of one class is not picked up by the other. Fields are package-private and the class
 * is Serializable. Its only logic is getCardTypeName, and unlike MemberCardBean it defines no
 * toString.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;

public class MemberCardDetailBean implements Serializable {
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
     * 说明
     */
    String gradeDesc;

    /**
     * 会员卡余额(分)
     */
    Long balance;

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

    public String getGradeDesc() {
        return gradeDesc;
    }

    public void setGradeDesc(String gradeDesc) {
        this.gradeDesc = gradeDesc;
    }

    /**
     * balance is a boxed Long in 分 according to the field note, so 12345 means 123.45 yuan. It may
     * be null when no balance was supplied.
     */
    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    /**
     * Uses the same mapping as MemberCardBean: codes 0 to 3 give the four card labels, and
     * anything else gives an empty string.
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
}
