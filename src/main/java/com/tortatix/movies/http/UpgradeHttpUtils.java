package com.tortatix.movies.http;

import android.content.Context;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.UpgradeBean;
import com.tortatix.movies.http.common.BaseUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The upgrade check: its answer is a bare UpgradeBean, not a Result.
 */
public class UpgradeHttpUtils extends BaseUtil {

    private static UpgradeHttpUtils instance;

    private final Service service;

    private UpgradeHttpUtils(Context context) {
        super(context);
        service = createService(Service.class);
    }

    public static synchronized UpgradeHttpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UpgradeHttpUtils(context);
        }
        return instance;
    }

    @Override
    protected String getAppId() {
        return HttpUtils.APP_ID;
    }

    @Override
    protected String getSignKey() {
        return HttpUtils.SIGN_KEY;
    }

    @Override
    protected String getBaseUrl() {
        return context.getString(R.string.server_base_url);
    }

    public void checkUpgrade(String tag, Callback<UpgradeBean> callback) {
        enqueueCall(tag, service.checkUpgrade(buildSignedParams()), callback);
    }

    interface Service {
        @GET("upgrade/check")
        Call<UpgradeBean> checkUpgrade(@QueryMap Map<String, String> params);
    }
}
