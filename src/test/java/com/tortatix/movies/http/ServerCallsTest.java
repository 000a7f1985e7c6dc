package com.tortatix.movies.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.http.bean.AppTokenBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.UserInfoBean;
import com.tortatix.movies.utils.SharedPreferUtils;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server calls against the server stand-in, started in-process on the port of the base-URL setting. */
public class ServerCallsTest extends AppTest {
    private static final String PHONE = "13800138000";
    private HttpUtils http;
    private String userId;
    private String token;

    @Before
    public void setUp() {
        http = HttpUtils.getInstance(app);
    }

    /** Waits for the callback, which runs on the main looper as on a phone. */
    private static <T> T await(Consumer<Callback<T>> request) {
        AtomicReference<Response<T>> response = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        request.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> r) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                response.set(r);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                failure.set(t);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (response.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        assertNotNull("no answer", response.get());
        return response.get().body();
    }

    /** The login chain, keeping the session where LoginActivity keeps it. */
    private void login() {
        AccountHttpUtils account = AccountHttpUtils.getInstance(app);
        Result<String> key = await(cb -> account.fetchLoginPublicKey("t", cb));
        assertEquals(0, key.getCode());
        Result<String> wrong = await(cb -> account.loginWithPassword(PHONE, "654321", key.getResult(), "t", cb));
        assertFalse(wrong.getCode() == 0 || wrong.getCode() == 1 || wrong.getCode() == 2);
        Result<String> ticket = await(cb -> account.loginWithPassword(PHONE, "123456", key.getResult(), "t", cb));
        assertEquals(0, ticket.getCode());
        Result<AppTokenBean> session = await(cb -> http.appLogin(PHONE, ticket.getResult(), "t", cb));
        assertEquals(0, session.getCode());
        // A ticket is good for one login only.
        assertEquals(10007, await((Callback<Result<AppTokenBean>> cb) -> http.appLogin(PHONE, ticket.getResult(), "t", cb)).getCode());
        userId = String.valueOf(session.getResult().getUserId());
        token = session.getResult().getToken();
        SharedPreferUtils prefs = new SharedPreferUtils(app);
        prefs.putString("sp_user_id", userId);
        prefs.putString("sp_user_token", token);
    }

    @Test
    public void loginChainGivesTheUsersProfile() {
        login();
        Result<UserInfoBean> info = await(cb -> http.getUserInfo(userId, token, "t", cb));
        assertEquals(0, info.getCode());
        assertEquals(userId, String.valueOf(info.getResult().getUserId()));
        assertEquals("影迷小王", info.getResult().getNickname());
        assertEquals(20001, await((Callback<Result<UserInfoBean>> cb) -> http.getUserInfo(userId, "bad", "t", cb)).getCode());
    }
}
