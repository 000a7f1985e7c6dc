package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Xiaomi's push SDK (a push service: not rebuilt). Registration and user accounts
 * are recorded on this device; nothing is sent and no message ever arrives.
 */
public class MiPushClient {
    static String appId;
    static String appKey;
    static final Set<String> accounts = new LinkedHashSet<>();

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        MiPushClient.appKey = appKey;
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        accounts.add(userAccount);
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
        accounts.remove(userAccount);
    }
}
