package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for Xiaomi's push SDK (a push service: not rebuilt). It keeps no log file, so this only
 * records that the app turned it off.
 */
public class Logger {
    static boolean fileLogDisabled;

    public static void disablePushFileLog(Context context) {
        fileLogDisabled = true;
    }
}
