/*
 * Checks the Me tab signed out: a login placeholder, the card entry leading to login, and settings
 * opening anyway. It then signs in and checks the name and masked phone. Next it calls HttpUtils
 * directly with the stored user id and token, to want a film and leave a goods order unpaid. It
 * then brings the tab back and checks the counts and the unpaid list.
 */
package com.tortatix.movies.ui.personal;

import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.GoodsNewOrderBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.utils.SharedPreferUtils;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The Me tab. */
public class MeTest extends AppTest {

    @Test
    public void theMeTabShowsTheAccountCountsAndUnpaidOrders() {
        home();
        assertTrue(run("tap 我的").contains("tv_name TextView \"请登录\""));
        run("tap nav_card");
        assertOn(LoginActivity.class);
        run("back", "tap iv_setting");
        assertOn(SettingsActivity.class);
        run("back");

        String me = signIn();
        assertTrue(me, me.contains("tv_name TextView \"影迷小王\"") && me.contains("tv_account TextView \"138****8000\""));
        // Elsewhere in the app the user wants a film and leaves a goods order unpaid.
        SharedPreferUtils prefs = new SharedPreferUtils(app);
        // Both calls are asynchronous and answer through the Ignored callback, so their effect is
        // checked only through what the tab shows afterwards.
        HttpUtils http = HttpUtils.getInstance(app);
        http.addFilmInterest(prefs.getString("sp_user_id", ""), "F001", "t", new Ignored<Result<Object>>());
        http.createGoodsOrder(prefs.getString("sp_user_token", ""), prefs.getString("sp_user_id", ""), "11010001",
                "[{\"goodsId\":\"G001\",\"count\":1}]", "t", new Ignored<Result<GoodsNewOrderBean>>());
        // Opening settings and coming back returns the Me tab to the front; after the wait, its
        // counts must include both requests.
        me = run("tap iv_setting", "back", "wait 300");
        assertTrue(me, me.contains("tv_fav_count TextView \"1\"") && me.contains("tv_view_count TextView \"0\""));
        // tv_num counts the unpaid goods order just created.
        assertTrue(me, me.contains("tv_num TextView \"1\""));

        String unpaid = run("tap layout_unpaid", "wait 500");
        assertOn(MyOrderActivity.class);
        assertTrue(unpaid, unpaid.contains("\"待付款订单\"") && unpaid.contains("爆米花（大）"));
    }

    /**
     * A callback that does nothing on success or failure; a failed request shows up only as a
     * failed screen assertion.
     */
    private static class Ignored<T> implements Callback<T> {
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
        }
    }
}
