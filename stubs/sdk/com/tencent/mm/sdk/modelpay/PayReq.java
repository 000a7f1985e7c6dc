package com.tencent.mm.sdk.modelpay;

/**
 * Stand-in for the old WeChat SDK (billing: not rebuilt): the payment request the app fills in
 * and hands to IWXAPI.sendReq, which never sends it.
 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
