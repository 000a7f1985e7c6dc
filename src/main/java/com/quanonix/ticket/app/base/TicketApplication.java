/*
 * Boots the Android application. onCreate first opens AppStore and installs the environment, then
 * sets up the framework, the JavaScript bridges, Weex modules and the "yunzhi" scheme. After that
 * it clears caches once per version upgrade and applies a saved skin. Push setup and loading of
 * the remind flag are deferred until after onCreate returns. AppStore is the shared storage for
 * the version, skin, keys and caches. getEnvMode translates the environment's mtop mode into the
 * framework's EnvMode.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.alipictures.lannotec.base.customui.ILannotecCustomUiCreator;
import com.alipictures.lannotec.base.customui.dialog.ILannotecDialog;
import com.alipictures.lannotec.base.customui.titlebar.ILannotecTitleBar;
import com.alipictures.lannotec.base.customui.titlebar.LannotecTitleBarConfig;
import com.alipictures.lannotec.base.service.network.EnvMode;
import com.pnf.dex2jar0;
import com.quanonix.ticket.annotation.SmartManifest;
import com.quanonix.ticket.app.base.lannotec.LannotecDialogImpl;
import com.quanonix.ticket.app.base.lannotec.YunzhiScheme;
import com.quanonix.ticket.app.base.lannotec.bridge.CinemaJsBridge;
import com.quanonix.ticket.app.base.lannotec.bridge.CommonJsBridge;
import com.quanonix.ticket.app.base.lannotec.bridge.LoginJsBridge;
import com.quanonix.ticket.app.base.lannotec.bridge.MovieJsBridge;
import com.quanonix.ticket.app.base.lannotec.bridge.UserInfoJsBridge;
import com.quanonix.ticket.app.base.lannotec.module.impl.LoginAWXModule;
import com.quanonix.ticket.common.base.BaseDebugConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.store.SessionStore;
import com.quanonix.ticket.common.util.AppInfoUtil;
import com.quanonix.ticket.common.util.ConfigUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.EnvModeEnum;

@SmartManifest(manifestPath = "app/src/main/AndroidManifest.xml")
@com.quanonix.ticket.common.skin.Skin
public class TicketApplication extends TicketBaseApplication{
    /**
     * 是否H5调试模式
     */
    public static boolean h5debug = false;

    /**
     * Reads made before the deferred initOthers task runs see true, not the stored value.
     */
    public static boolean neverShowWantToRemind = true;

    @Override
    public void onCreate() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Must run before the version, skin and cache calls below, which all go through AppStore.
        AppStore.initStore(this);

        // The instance and environment are handed to the base class before its own onCreate runs.
        setInstance(this, TicketEnvironment.getEnvironment(this));
        super.onCreate();

        h5debug = TicketEnvironment.getEnvironment(this).h5Debug;

        initLannotec();
        initWindVane();
        initWeex();
        initScheme();

        /*
         * clear the local cache after an app upgrade
         */
        if ((AppStore.getLastVersionCode()) < AppInfoUtil.getVersionCode()) {
            // The new version is stored before cleaning, so the cleanup runs once per upgrade.
            // With stored 5 and current 6, stored becomes 6 and the next launch skips this block.
            AppStore.setLastVersionCode(AppInfoUtil.getVersionCode());

            cleanLocalCache();
        }

        // Right after an upgrade, cleanLocalCache has just set the stored name to null, so the
        // lookup is given null.
        Skin skin = Skin.getSkinInstance(AppStore.getSkinName());
        // A skin is applied only if it exists and has at least one of a valid theme or a valid
        // logo.
        if (skin != null && (skin.isThemeValid() || skin.isLogoValid())) {
            refreshSkin(skin);
        }

        // The handler is bound to the thread running onCreate. A zero delay queues the task behind
        // the current message, so initOthers runs only after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initOthers();
            }
        },0);

    }

    private void initOthers() {
        initUmengPush();
        neverShowWantToRemind = AppStore.loadNeverShowWantToRemind();
    }

    /**
     * Feeds the framework the mapped env mode, device info, the key from AppConfig.buildAppKey,
     * the name "YunZhi", channel values, the session store class and the UI creator. This happens
     * through chained calls, each made on the value the previous one returned, ending with
     * case_().
     */
    private void initLannotec() {
        new com.alipictures.lannotec.commonui.framework.a_2(this)
                .do__4(getEnvMode())
                .do__3(AppInfoUtil.getDeviceInfo(this))
                .do__5(AppConfig.buildAppKey())
                .do__2(0, 0, 0)
                .if__2("YunZhi")
                .do__6("tortatix", getChannelCode(), SessionStore.sessionStoreClass)
                .do__8(lannotecCustomUiCreator).case_();

    }

    /**
     * Initialised at construction, before onCreate, so it is not null when initLannotec uses it
     * despite appearing after that method.
     */
    private ILannotecCustomUiCreator lannotecCustomUiCreator = new ILannotecCustomUiCreator() {
        @Override
        public ILannotecTitleBar createTitleBar(Context context, ViewGroup parent, LannotecTitleBarConfig config, Bundle options) {

            // Every title bar request gets null.
            return null;
        }

        @Override
        public ILannotecDialog createDialog(Activity hostActivity) {
            // Dialogs are always wrapped around the requesting activity.
            return new LannotecDialogImpl(hostActivity);
        }
    };

    private void initWindVane() {
        // Maps the five JavaScript-facing names to bridge classes, not instances.
        Map bridges = new HashMap<>();
        bridges.put("MVPTool", MovieJsBridge.class);
        bridges.put("MVPLogin", LoginJsBridge.class);
        bridges.put("YZUserInfo", UserInfoJsBridge.class);
        bridges.put("YZCinema", CinemaJsBridge.class);
        bridges.put("YZCommon", CommonJsBridge.class);
        com.alipictures.lannotec.h5.a_2.do__3(bridges);
    }

    private void initWeex() {
        List<com.alipictures.lannotec.weex.base.b> modules = new ArrayList<>();
        // Registers one Weex module under "moviepro-module-login". The first list passed alongside
        // it is empty.
        modules.add(new com.alipictures.lannotec.weex.base.b("moviepro-module-login", LoginAWXModule.class));

        com.alipictures.lannotec.weex.d.do__3(new ArrayList<>(), modules);
    }

    private void initScheme() {
        // Links URLs with the "yunzhi" scheme to a single YunzhiScheme instance.
        com.alipictures.lannotec.base.scheme.a_2.do__3().do__2("yunzhi",
                new YunzhiScheme());
    }



    /**
     * A config that is not a TicketEnvironment throws ClassCastException here.
     */
    @Override
    public void changeDebugConfig(BaseDebugConfig config) {
        ((TicketEnvironment) config).applyDebugConfig();
    }

    public void initUmengPush() {
        PushInitializer.init(getApplicationContext());

    }

    /**
     * True when either the session key or the device key is empty by ConfigUtil's test, so losing
     * only one key still counts as a first start.
     */
    public static boolean startFirstTime() {
        boolean isEmptyKey = (ConfigUtil.getInstance().isEmpty(AppStore.getSessionKey())
                || ConfigUtil.getInstance().isEmpty(AppStore.getDeviceKey()));

        return isEmptyKey;
    }

    @Override
    public void cleanLocalCache() {
        // Clearing the skin name here means the skin step in onCreate finds no saved skin after an
        // upgrade.
        AppStore.setSkinName(null);

        AppStore.setUserCache(null);
        AppStore.setAppCache(null);
        AppStore.setSessionCache(null);

        AppStore.setCardCache(null);
    }

    public EnvMode getEnvMode() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        EnvModeEnum mode = TicketEnvironment.getEnvironment(this).envMode;
        // ONLINE is the default, so any mode outside the three cases also maps to ONLINE.
        EnvMode envMode = EnvMode.ONLINE;
        switch (mode) {
            case ONLINE:
                envMode = EnvMode.ONLINE;
                break;
            case PREPARE:
                envMode = EnvMode.PRE;
                break;
            case TEST:
                envMode = EnvMode.DAILY;
                break;

        }
        return envMode;
    }
}
