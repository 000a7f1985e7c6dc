package com.umeng.message;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for Umeng push (a push service: not rebuilt; README says why the served 6.0.1 is not
 * used). Settings, the registration and the aliases are recorded on this device and nothing is
 * sent: register() answers with a device token made here, the alias calls succeed locally, and
 * a message reaches the app only when something on this device hands one to the click handler.
 */
public class PushAgent {
    private static PushAgent instance;

    private String messageChannel;
    private boolean pushCheck;
    private boolean debugMode;
    private int displayNotificationNumber;
    private String deviceToken;
    private UmengNotificationClickHandler notificationClickHandler;
    private final Set<String> aliases = new LinkedHashSet<>();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setMessageChannel(String channel) {
        messageChannel = channel;
    }

    public void setPushCheck(boolean pushCheck) {
        this.pushCheck = pushCheck;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void register(IUmengRegisterCallback callback) {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(deviceToken);
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        aliases.add(type + ":" + alias);
        callback.onMessage(true, alias);
    }

    public void removeAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed = aliases.remove(type + ":" + alias);
        callback.onMessage(removed, alias);
    }
}
