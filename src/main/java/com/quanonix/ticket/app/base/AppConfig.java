/*
 * Holds the app's fixed identity and environment constants and the flavor setting that the rest of
 * the app reads. buildAppKey joins the key, id and runtime app tag into the string passed to the
 * framework at startup, and initBiz registers the business-layer implementation.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.app.presenter.config.FlavorConfig;
import com.quanonix.ticket.app.presenter.config.RestrictedFlavorConfig;
import com.quanonix.ticket.biz.common.BizCommonImpl;
import com.quanonix.ticket.biz.common.BizCommonRegistry;
import com.quanonix.ticket.common.util.AppInfoUtil;

import mtopsdk.mtop.domain.EnvModeEnum;

public class AppConfig {
    public static final String appKey = "YOUR_APP_KEY";
    static final String routeUrl = "http://mcop-lark.example/route2";
    public static final String appId = "tortatix_android";
    static final int retryCount = 0;
    public static final String channelCode = "tortatix";
    static final String pushEnabledFlag = "N";
    static final String payFlag = "N";
    /**
     * Computed once at class load as appKey + "@" + appId, giving "YOUR_APP_KEY@tortatix_android".
     */
    private static final String appKeyWithChannel = appKey + "@" + appId;
    static final String sharingFlag = "N";
    public static final boolean h5Debug = true;

    /**
     * 外部可以配置的选项
     */
    public static FlavorConfig flavorConfig = new RestrictedFlavorConfig();

    public static final EnvModeEnum envMode = EnvModeEnum.ONLINE;


    /**
     * The tag is read at each call, so the result can differ between calls. For example, tag "abc"
     * yields "YOUR_APP_KEY@tortatix_android_abc".
     */
    public static String buildAppKey() {
        return appKeyWithChannel + "_" + AppInfoUtil.getAppTag();
    }

    /**
     * Builds a new BizCommonImpl on each call and hands it to the registry.
     */
    public static void initBiz() {
        //初始化biz
        BizCommonRegistry.register(new BizCommonImpl());
    }
}
