/*
 * Central logging wrapper. The per-level methods and logWithTag have empty bodies, so calls to
 * them produce no output. Only logParams writes to the platform log, at error level under one
 * fixed tag.
 */
package com.tortatix.movies.utils;

import android.util.Log;

import java.util.Map;

/**
 * Log的包装类
 */
public class LogUtil {

    /**
     * 当前是否是Debug模式
     */
    public static final boolean DEBUG=false;

    private static final String TAG="exampleCinema";
    private static final String TEST_TAG="test_tag";

    private LogUtil() {
    }

    private static String passThrough(String string) {
        return string;
    }

    public static void logVerbose(String string) {
    }

    public static void logDebug(String string) {
    }

    public static void logInfo(String string) {
    }

    public static void logWarn(String string) {
    }

    public static void logError(String string) {
    }

    public static void logFatal(String string) {
    }

    public static void logWithTag(String tag, String string) {
    }

    /**
     * Appends '=' after every argument, then cuts off the final one. For ("id", "7") the message
     * is id=7; no arguments, or a single empty string, log an empty message.
     */
    public static void logParams(String... params) {
        StringBuilder stringBuilder=new StringBuilder();
        for (String param:params) {
            stringBuilder.append(param).append("=");
        }
        Log.e(TAG, passThrough(stringBuilder.length() > 1 ? stringBuilder.substring(0, stringBuilder.length()-1) : ""));
    }

    public static void buildQueryString(String url, Map<String, String> param) {
        StringBuilder stringBuilder=new StringBuilder(url);
        stringBuilder.append("?");
        for (String key:param.keySet()) {
            stringBuilder.append(key).append("=").append(param.get(key)).append("&");
        }
        stringBuilder.substring(0, stringBuilder.length()-1);
    }

}
