package com.tortatix.movies.ui.pay;

/**
 * The Alipay client's answer, read from its "resultStatus={..};memo={..};result={..}" string.
 */
public class AlipayPluginResult {
    /**
     * The resultStatus that means the order was paid.
     */
    private static final int CODE_SUCCESS = 9000;

    private int code;
    private String msg;
    private String result;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isPluginPaySuccess() {
        return code == CODE_SUCCESS;
    }
}
