package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK (billing: not rebuilt). It answers unpaid: pay() returns at once
 * the result of a payment the user did not make (status 6001, cancelled by the user), in the
 * SDK's "key={value};..." form.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户取消了支付};result={}";
    }
}
