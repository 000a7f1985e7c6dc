/*
 * A base for the app's HTTP helpers that turns a subclass's app id, sign key and base URL into
 * Retrofit services and signed request parameters. buildBaseParams gathers device, app, time and
 * login values, and signParams sorts them, hashes them with part of the sign key and adds a "sign"
 * entry. enqueueCall records each call under a caller-chosen tag in a shared map before starting
 * it, the OnCallBack wrapper removes it again when it finishes, and cancelByTag cancels whatever
 * is still recorded. Callbacks are posted to the main thread, and only 2xx responses whose body is
 * a Result or an UpgradeBean reach the caller as successes.
 */
package com.tortatix.movies.http.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.UpgradeBean;
import com.tortatix.movies.utils.DeviceUtils;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.SharedPreferUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.apache.commons.codec.binary.Base64;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class BaseUtil {

    protected Context context;
    protected SharedPreferUtils sharedPrefer;
    private Map<String, List<Call>> pendingCalls;

    // Callbacks run on the main thread. Retrofit does this by itself only on a Dalvik VM; named
    // here, it holds on any host of the app (Robolectric too).
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // A new Handler bound to the main looper is made per task; each post only queues the
            // runnable, so the caller's thread never blocks.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    protected BaseUtil(Context context) {
        // The application context is stored rather than the one passed in, so this helper does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
        // Maps each tag to the calls started under it that have not yet finished or been
        // cancelled.
        this.pendingCalls = new HashMap<>();
        this.sharedPrefer = new SharedPreferUtils(this.context);
    }

    protected abstract String getAppId();

    protected abstract String getSignKey();

    protected abstract String getBaseUrl();

    /**
     * 构造基本Map<K,V>参数，包含deviceOsType, deviceId, appId, timestamp, 以及已登录时的userId, token
     * @return Map<String, String>
     */
    protected Map<String, String> buildBaseParams() {
        // 参数封装
        Map<String, String> params = new HashMap<>();

        // 1表示android
        params.put("deviceOsType", "1");

        // The device key is read afresh on every build and is sent as deviceId.
        String deviceId = DeviceUtils.getDeviceKey(context);
        params.put("deviceId", deviceId);

        String appId = getAppId();
        params.put("appId", appId);

        // Milliseconds since the epoch, which makes every build and therefore every signature
        // differ.
        long timestamp = System.currentTimeMillis();
        params.put("timestamp", String.valueOf(timestamp));

        String userId = sharedPrefer.getString("sp_user_id", null);
        String token = sharedPrefer.getString("sp_user_token", null);
        // Both values are added only when non-empty, so a logged-out user's requests carry neither
        // key.
        if (!TextUtils.isEmpty(userId))
            params.put("userId", userId);
        if (!TextUtils.isEmpty(token))
            params.put("token", token);
        return params;
    }

    protected  Map<String, String> buildSignedParams() {
        // Passing null makes signParams start from the base parameters.
        return signParams(null);
    }

    protected  Map<String, String> signParams(Map<String, String> params) {
        // A caller's non-empty map is signed as it is, with no base parameters merged in, and it
        // is changed in place by the added "sign" entry.
        if (params == null || params.isEmpty()) {
            params = buildBaseParams();
        }

        // 签名算法
        // 1.按请求参数的字母顺序排序
        List<String> keys = new ArrayList<>(params.keySet());
        // Natural String order, which is case-sensitive with uppercase before lowercase. For
        // example, {timestamp=9, appId=a, deviceOsType=1} joins to
        // "appId=a&deviceOsType=1&timestamp=9".
        Collections.sort(keys);

        StringBuilder sb = new StringBuilder();
        String value;
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            value = params.get(key);
            sb.append(key).append("=").append(value);
        }
        // 2.将参数转化成“key1=value1&key2=value2&key3=value3……..”的格式
        // 3.从SIGN_KEY中截取[1,4)、[7,13)、[15,17)、[26,31)下标的字符，重新组成字符串key
        // 4.将key+第2步的字符串做SHA-256加密
        // 5.对SHA-256的byte数组做base64转换
        String SIGN_KEY = getSignKey();
        // The four slices give 3 + 6 + 2 + 5 = 16 characters. The sign key must be at least 31
        // characters long, or substring throws StringIndexOutOfBoundsException.
        String sign_key = SIGN_KEY.substring(1, 4)
                + SIGN_KEY.substring(7, 13)
                + SIGN_KEY.substring(15, 17)
                + SIGN_KEY.substring(26, 31);
        byte[] sign_bytes = new byte[0];
        try {
            // The key is prefixed to the joined string before hashing. SHA-256 yields 32 bytes,
            // which Base64 turns into 44 characters ending in one '='.
            sign_bytes = sha256(sign_key + sb.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String sign = null;
        try {
            sign = new String(Base64.encodeBase64(sign_bytes), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Added only after hashing, so "sign" itself is not part of the signed string.
        params.put("sign",sign);

        // Builds a query-like line for the verbose log only. It follows HashMap order rather than
        // sorted order and ends with a trailing '&'.
        StringBuilder sbFinal = new StringBuilder();
        sbFinal.append("?");
        for(Map.Entry<String, String> entry:params.entrySet()){
            // token不写入日志
            String logValue = "token".equals(entry.getKey()) ? "***" : entry.getValue();
            sbFinal.append(entry.getKey()).append("=").append(logValue).append("&");
        }
        LogUtil.logVerbose(sbFinal.toString());
        return params;
    }

    protected byte[] sha256(String str) throws NoSuchAlgorithmException {
        // 获取加密实例
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        // getBytes() with no argument encodes with the platform's default charset.
        sha256.update(str.getBytes());
        return sha256.digest();
    }

    protected <T> void enqueueCall(String tag, Call<T> call, retrofit2.Callback<T> callback) {
        // The call is recorded before it is enqueued, so cancelByTag can reach it even before a
        // callback arrives.
        trackCall(call, tag);
        call.enqueue(new OnCallBack<>(tag, callback));
    }

    private void trackCall(Call call, String tag) {
        List<Call> calls;
        // The list for a tag is created on first use and then reused by every later call with the
        // same tag.
        if (!pendingCalls.containsKey(tag)) {
            calls = new ArrayList<>();
            pendingCalls.put(tag, calls);
        } else {
            calls = pendingCalls.get(tag);
        }
        calls.add(call);
    }

    /**
     * Calls cancel() on every call tracked under the tag, then drops the whole entry; an unknown tag
     * does nothing.
     */
    public void cancelByTag(String tag) {
        if (pendingCalls.containsKey(tag)) {
            for (Call call : pendingCalls.get(tag)) {
                call.cancel();
            }

            pendingCalls.remove(tag);
        }
    }

    protected <T> T createService(Class<T> service) {
        // Each call builds a new OkHttpClient and Retrofit, with 5-second read and connect
        // timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                // retrofit 必须设置baseUrl
                .baseUrl(getBaseUrl())
                // 添加Gson转换工厂
                .addConverterFactory(GsonConverterFactory.create())
                // 添加Scalars转换工厂
                .addConverterFactory(ScalarsConverterFactory.create())
                // 设置自定义OkHttpClient
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .build();
        return retrofit.create(service);
    }

    /**
     * Same setup as createService, but with a base URL chosen by the caller instead of
     * getBaseUrl().
     */
    protected <T> T createServiceWithBaseUrl(String baseURL, Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                // retrofit 必须设置baseUrl
                .baseUrl(baseURL)
                // 添加Gson转换工厂
                .addConverterFactory(GsonConverterFactory.create())
                // 添加Scalars转换工厂
                .addConverterFactory(ScalarsConverterFactory.create())
                // 设置自定义OkHttpClient
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .build();
        return retrofit.create(service);
    }

    /**
     * Wraps the caller's callback so the finished call is removed from the tag's list and the
     * response is filtered before the caller sees it.
     */
    private class OnCallBack<T> implements retrofit2.Callback<T> {

        private Callback<T> delegate;
        private String tag;

        private OnCallBack(String tag, Callback<T> callback) {
            this.delegate = callback;
            this.tag = tag;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Removed from tracking first on every path, so a finished call is never passed to cancel()
            // later by cancelByTag.
            removeCall(call);

            // For example, a 404 or an empty body reaches the delegate as onFailure with the
            // "responseCode!=2xx" message, while a 2xx body of another type gets the "Not Result
            // or UpgradeBean" message.
            if (response.isSuccessful() && response.body() != null) {
                if (response.body() instanceof Result || response.body() instanceof UpgradeBean) {
                    delegate.onResponse(call, response);
                } else {
                    delegate.onFailure(call, new Exception("Not Result or UpgradeBean Type!"));
                }
            } else {
                delegate.onFailure(call, new Exception("responseCode!=2xx || response.body()==null"));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            removeCall(call);

            // The failure is forwarded only when isCanceled() on the call returns false; otherwise the
            // delegate hears nothing.
            if (!call.isCanceled()) {
                delegate.onFailure(call, t);
            }
        }

        private void removeCall(Call<T> call) {
            // Does nothing when cancelByTag has already dropped the tag. Otherwise the tag's list
            // stays in the map even after it becomes empty.
            if (pendingCalls.containsKey(tag)) {
                pendingCalls.get(tag).remove(call);
            }
        }
    }

}
