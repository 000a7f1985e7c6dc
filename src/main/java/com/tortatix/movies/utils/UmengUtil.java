/*
 * Starts the Umeng analytics agent with encryption on: it reads the app key from the manifest
 * meta-data, takes the channel name from PackerNg with a fixed default, builds the config and
 * starts the agent, and then turns debug mode off.
 */
package com.tortatix.movies.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.mcxiaoke.packer.helper.PackerNg;
import com.umeng.analytics.MobclickAgent;

public class UmengUtil {

    public static void init(Context context) {
        // Passing the application context keeps the agent from holding an Activity.
        configure(context.getApplicationContext());
    }

    private static void configure(Context context) {
        // 开启加密
        MobclickAgent.enableEncrypt(true);
        ApplicationInfo appInfo = null;
        try {
            // Without GET_META_DATA the returned metaData bundle is not filled.
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String key = null;
        if (appInfo != null) {
            key = appInfo.metaData.getString("UMENG_APPKEY");
        }
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(context, key,
                PackerNg.getMarket(context, "northwind"), MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.startWithConfigure(config);
        // 关闭调试模式
        MobclickAgent.setDebugMode(false);
    }
}
