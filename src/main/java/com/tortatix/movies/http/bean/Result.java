package com.tortatix.movies.http.bean;

/**
 * The envelope of every server answer but the upgrade check. code 0 is success unless a call says
 * otherwise; message is the text to show; result carries the call's data.
 */
public class Result<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
