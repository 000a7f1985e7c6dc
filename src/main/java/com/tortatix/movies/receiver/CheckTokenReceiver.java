/*
 * Checks the saved login token with the server once per broadcast and reports the result as an
 * InvalidTokenEvent on the default EventBus. onReceive reads the stored user id and token, then
 * either calls renewToken or reports false at once. renewToken posts true only for a successful
 * HTTP reply whose body code is nonzero, and false on every other path. Each path ends with the
 * receiver unregistering itself from the context it was given, so it is built for dynamic
 * registration before the check broadcast is sent.
 */
package com.tortatix.movies.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tortatix.movies.event.InvalidTokenEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.SharedPreferUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckTokenReceiver extends BroadcastReceiver {

    public static final String ACTION_CHECK_TOKEN = "checkToken";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any other action also ends the check with a false result, so the receiver is removed and
        // subscribers still hear back.
        if (ACTION_CHECK_TOKEN.equals(intent.getAction())) {
            SharedPreferUtils prefs = new SharedPreferUtils(context);
            final String userId = prefs.getString("sp_user_id", "");
            final String userToken = prefs.getString("sp_user_token", "");

            // An empty user id means nobody is logged in, so there is no token to renew and the
            // result is false.
            if (!TextUtils.isEmpty(userId)) {
                renewToken(context, userId, userToken);
            } else {
                context.unregisterReceiver(this);
                EventBus.getDefault().post(new InvalidTokenEvent(false));
            }
        } else {
            context.unregisterReceiver(this);
            EventBus.getDefault().post(new InvalidTokenEvent(false));
        }
    }

    /**
     * The tag string is passed through to HttpUtils with the request; the callback turns the reply
     * into exactly one event and then unregisters this receiver.
     */
    private void renewToken(final Context context, String userId, String token) {
        HttpUtils.getInstance(context).renewToken(userId, token, "renewToken",
                new Callback<Result<Object>>() {
                    @Override
                    public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                        try {
                            LogUtil.logFatal("renewToken:" + response.body().getCode() + "," + response
                                    .body().getMessage());

                            // An HTTP error is not read as token expiry; only a successful reply
                            // with a business code other than 0 marks the token invalid.
                            if (response.isSuccessful()) {
                                if (response.body().getCode() != 0) {
                                    EventBus.getDefault().post(new InvalidTokenEvent(true));
                                } else {
                                    //调用成功说明token没有过期
                                    EventBus.getDefault().post(new InvalidTokenEvent(false));
                                }
                            } else {
                                EventBus.getDefault().post(new InvalidTokenEvent(false));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new InvalidTokenEvent(false));
                        }
                        // Placed after the try and catch so the receiver is removed on every
                        // response outcome.
                        context.unregisterReceiver(CheckTokenReceiver.this);
                    }

                    @Override
                    public void onFailure(Call<Result<Object>> call, Throwable throwable) {
                        // A network failure counts as not invalid, the same as an HTTP error.
                        EventBus.getDefault().post(new InvalidTokenEvent(false));
                        context.unregisterReceiver(CheckTokenReceiver.this);
                    }
                });
    }
}
