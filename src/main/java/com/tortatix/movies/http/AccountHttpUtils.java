/*
 * Wraps the server's passport endpoints: each public method builds a form map with params, takes
 * the matching call from the Retrofit Service proxy made in the constructor, and hands it to
 * enqueueCall with the caller's tag and callback, so results arrive only through that callback. A
 * password login takes two calls in order: fetchLoginPublicKey first, then loginWithPassword with
 * the key string it returned. getInstance hands out one shared instance.
 */
package com.tortatix.movies.http;

import android.content.Context;

import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.utils.RSACoder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Account calls: registration, password login (which gives the ticket for HttpUtils.appLogin) and
 * password reset.
 */
public class AccountHttpUtils extends ServerUtil {

    /**
     * The one shared instance; only the Context of the first getInstance call reaches the
     * constructor, and later contexts are ignored.
     */
    private static AccountHttpUtils instance;

    private final Service service;

    private AccountHttpUtils(Context context) {
        super(context);
        // Built once per instance, so every method below reuses the same proxy and each of its
        // methods maps to one passport path.
        service = createService(Service.class);
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * instances.
     */
    public static synchronized AccountHttpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AccountHttpUtils(context);
        }
        return instance;
    }

    /**
     * The result is the RSA public key (Base64 of its X.509 encoding) for loginWithPassword.
     */
    public void fetchLoginPublicKey(String tag, Callback<Result<String>> callback) {
        enqueueCall(tag, service.fetchLoginPublicKey(params()), callback);
    }

    /**
     * The password travels encrypted with the public key; the result is the login ticket.
     */
    public void loginWithPassword(String account, String password, String encPubKey, String tag,
                                  Callback<Result<String>> callback) {
        // Only the password is encrypted; the account goes in the form as given. The key is the
        // string fetchLoginPublicKey returned.
        String encrypted = RSACoder.encryptByPublicKey(password, encPubKey);
        enqueueCall(tag, service.loginWithPassword(params("account", account, "password", encrypted)), callback);
    }

    /**
     * Code 1 when the SMS code is sent.
     */
    public void sendRegisterCaptcha(String phone, String tag, Callback<Result<String>> callback) {
        enqueueCall(tag, service.sendRegisterCaptcha(params("phone", phone)), callback);
    }

    /**
     * Code 1 when the SMS code for a password reset is sent.
     */
    public void sendResetCaptcha(String phone, String tag, Callback<Result<String>> callback) {
        enqueueCall(tag, service.sendResetCaptcha(params("phone", phone)), callback);
    }

    public void registerUser(String phone, String password, String captcha, String tag, Callback<Result<Object>> callback) {
        enqueueCall(tag, service.registerUser(params("phone", phone, "password", password, "captcha", captcha)), callback);
    }

    public void resetPassword(String phone, String password, String captcha, String tag, Callback<Result<Object>> callback) {
        enqueueCall(tag, service.resetPassword(params("phone", phone, "password", password, "captcha", captcha)), callback);
    }

    /**
     * Every method is a form-encoded POST whose fields are the whole map, so the field names come
     * only from the params call in each wrapper.
     */
    interface Service {
        @FormUrlEncoded @POST("passport/publicKey")
        Call<Result<String>> fetchLoginPublicKey(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("passport/login")
        Call<Result<String>> loginWithPassword(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("passport/registerCaptcha")
        Call<Result<String>> sendRegisterCaptcha(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("passport/resetCaptcha")
        Call<Result<String>> sendResetCaptcha(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("passport/register")
        Call<Result<Object>> registerUser(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("passport/resetPassword")
        Call<Result<Object>> resetPassword(@FieldMap Map<String, String> params);
    }
}
