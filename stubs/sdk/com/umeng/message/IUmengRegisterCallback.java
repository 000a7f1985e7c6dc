package com.umeng.message;

/**
 * Stand-in for Umeng push (a push service: not rebuilt; README says why the served 6.0.1 is not
 * used): the answer to PushAgent.register.
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
