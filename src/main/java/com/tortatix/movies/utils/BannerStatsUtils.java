/*
 * Counts banner clicks per banner, user and minute, keeps the counts as one JSON list in
 * preferences, and reports them to the server in batches. One lazily created instance loads the
 * saved list and indexes it in a map. addClick first tries to upload earlier minutes, then raises
 * the current minute's counter and saves the list. A successful report removes the sent entries,
 * while a failure keeps them for the next attempt.
 */
package com.tortatix.movies.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.BannerClickStatBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.UserInfoBean;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 广告栏的点击统计
 */

public class BannerStatsUtils {

    private static final String PREF_KEY = "BannerStats";

    private static final String TAG = BannerStatsUtils.class.getSimpleName();

    private static BannerStatsUtils instance;

    private Context appContext;
    private SharedPreferUtils prefs;
    /**
     * Minute granularity: all clicks on one banner by one user within the same minute share a time
     * string, and so share one counter.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
    private List<BannerClickStatBean> statList;
    /**
     * Holds the same objects as statList, so raising a count through the map also changes the list
     * that is saved.
     */
    private Map<String, BannerClickStatBean> beanMap = new HashMap<>();

    private BannerStatsUtils(Context context) {
        appContext = context.getApplicationContext();
        prefs = new SharedPreferUtils(context);
        String json = prefs.getString(PREF_KEY, "");
        Type listType = new TypeToken<List<BannerClickStatBean>>() {}.getType();
        // Gson returns null for an empty saved string, hence the fallback to a new list.
        statList = new Gson().fromJson(json, listType);
        if (statList == null) {
            statList = new ArrayList<>();
        }
        rebuildMap();
    }

    /**
     * Only the first caller's context is used; later calls return the same instance and ignore
     * their argument.
     */
    public static BannerStatsUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BannerStatsUtils(context);
        }
        return instance;
    }

    private void rebuildMap() {
        beanMap.clear();
        for (BannerClickStatBean bean : statList) {
            String key = buildKey(bean.getBannerDataId(), bean.getUserId(), bean.getStatTime());
            beanMap.put(key, bean);
        }
    }

    public void addClick(long bannerDataId) {
        if (!isNetworkAvailable()) {
            LogUtil.logVerbose("banner统计添加无效：无网络");
            return;
        }

        // Runs before the click is recorded; once the current minute already has an entry,
        // uploadStats sends nothing.
        uploadStats();

        long userId = 0;
        if (Utils.isLoggedIn(appContext)) {
            UserInfoBean userInfo = Utils.loadUserInfo(appContext);
            if (userInfo != null) {
                userId = userInfo.getUserId();
            }
        }

        String time = timeFormat.format(new Date());
        // Example: banner 12 with no logged-in user gives a key of the form 12-0-yyyyMMddHHmm; a
        // second click in that minute finds this key and raises the count to 2.
        String key = buildKey(bannerDataId, userId, time);

        BannerClickStatBean statBean;
        if (beanMap.containsKey(key)) {
            statBean = beanMap.get(key);
        } else {
            // A new entry starts at 0 with a 32-character id (the UUID without dashes); the
            // increment below makes the first click count 1.
            statBean = new BannerClickStatBean(UUID.randomUUID().toString().replaceAll("-", ""),
                                               userId, bannerDataId, time, 0);
            statList.add(statBean);
            String beanKey = buildKey(statBean.getBannerDataId(), statBean.getUserId(), statBean.getStatTime());
            beanMap.put(beanKey, statBean);
        }
        statBean.setCount(statBean.getCount() + 1);
        prefs.putString(PREF_KEY, new Gson().toJson(statList));

        LogUtil.logVerbose("banner统计添加成功：" + this.toString());
    }

    public void uploadStats() {
        if (statList.isEmpty()) {
            return;
        }

        // 当前分钟仍有统计在累计时暂不上传
        String currTime = timeFormat.format(new Date());
        for (BannerClickStatBean bean : statList) {
            if (currTime.equals(bean.getStatTime())) {
                return;
            }
        }

        // Snapshot of what is sent; clicks recorded while the request runs go to newer minutes,
        // and removing only the snapshot keeps them.
        final List<BannerClickStatBean> sentStats = new ArrayList<>(statList);
        HttpUtils.getInstance(appContext).reportAdvClicks(new Gson().toJson(sentStats), TAG, new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result result = response.body();
                // A null body or any code other than 0 keeps the entries for a later retry.
                if (result != null && result.getCode() == 0) {
                    statList.removeAll(sentStats);
                    // Without a rebuild, stale keys would return beans no longer in the list, and
                    // their later counts would never be saved.
                    rebuildMap();
                    prefs.putString(PREF_KEY, new Gson().toJson(statList));

                    LogUtil.logVerbose("banner统计上传成功：" + new Gson().toJson(sentStats));
                } else {
                    LogUtil.logVerbose("banner统计上传失败：" + new Gson().toJson(sentStats));
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                LogUtil.logVerbose("banner统计上传失败：" + new Gson().toJson(sentStats));
            }
        });
    }

    private String buildKey(long bannerDataId, long userId, String statTime) {
        return bannerDataId + "-" + userId + "-" + statTime;
    }

    @Override
    public String toString() {
        return prefs.getString(PREF_KEY, "BannerStats is null");
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo ni = manager.getActiveNetworkInfo();
            if (ni != null) {
                return ni.isAvailable();
            }
        }
        return false;
    }
}
