package com.tortatix.movies.ui.pay;

/**
 * The outcome of a payment: code 0 paid, -1 failed (msg tells why, starting with a space), -2
 * cancelled, -1000 the payment app is missing or too old.
 */
public class PayEvent {
    public int code;
    public String msg;

    public PayEvent(int code) {
        this(code, "");
    }

    public PayEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
