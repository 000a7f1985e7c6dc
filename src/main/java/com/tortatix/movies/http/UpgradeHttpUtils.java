/*
 * Asks the server whether a newer app version exists, through one shared instance. getInstance
 * builds that instance once, its constructor creates the Retrofit Service for GET upgrade/check,
 * and checkUpgrade sends the signed parameters and passes the bare UpgradeBean answer to the
 * caller's callback.
 */
package com.tortatix.movies.http;

import android.content.Context;

import com.tortatix.movies.http.bean.UpgradeBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The upgrade check: its answer is a bare UpgradeBean, not a Result.
 */
public class UpgradeHttpUtils extends ServerUtil {

    private static UpgradeHttpUtils instance;

    private final Service service;

    private UpgradeHttpUtils(Context context) {
        super(context);
        service = createService(Service.class);
    }

    /**
     * Synchronized so that two threads calling at once still build only one instance; only the
     * first call's context ever reaches the constructor, and later contexts are ignored.
     */
    public static synchronized UpgradeHttpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UpgradeHttpUtils(context);
        }
        return instance;
    }

    public void checkUpgrade(String tag, Callback<UpgradeBean> callback) {
        enqueueCall(tag, service.checkUpgrade(buildSignedParams()), callback);
    }

    interface Service {
        @GET("upgrade/check")
        Call<UpgradeBean> checkUpgrade(@QueryMap Map<String, String> params);
    }
}
