package com.tortatix.movies.ui.sell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.order.OrderActivity;
import com.tortatix.movies.ui.pay.PayResultActivity;
import com.tortatix.movies.ui.pay.PayTypeActivity;

import org.junit.Test;

/** The snacks tab: goods of the saved cinema, a goods order, paid by stored-value card. */
public class SellTest extends AppTest {

    @Test
    public void snacksOrderedAndPaidByStoredValueCard() {
        home();
        signIn();
        run("tap 卖品");
        String tab = run("tap iv_add", "tap iv_add");
        assertTrue(tab, tab.contains("北京星河影城") && tab.contains("爆米花（大）") && tab.contains("￥35")
                && tab.contains("共2件") && tab.contains("￥56"));

        String order = run("tap confirm");
        assertOn(OrderActivity.class);
        assertTrue(order, order.contains("爆米花（大）") && order.contains("¥56"));
        run("tap tv_card_type", "wait 1000", "tap 储值卡", "tap 确定");
        String pay = run("tap tv_buy");
        assertOn(PayTypeActivity.class);
        assertTrue(pay, pay.contains("会员卡支付") && pay.contains("¥50.4"));

        String result = run("tap btn_submit");
        assertOn(PayResultActivity.class);
        assertTrue(result, result.contains("付款成功") && result.contains("购买成功") && result.contains("¥50.4"));
    }

    @Test
    public void confirmNeedsLoginAndSomethingPicked() {
        home();
        run("tap 卖品", "tap iv_add", "tap confirm");
        assertOn(LoginActivity.class);
        run("type et_name 13800138000", "type et_password 123456", "tap btn_login");
        assertOn(MainActivity.class);

        // back on the tab, signed in, the pick kept: nothing picked hides the confirm bar
        assertTrue(run("tap iv_minus", "tap confirm").contains("nothing shows \"confirm\""));
        assertOn(MainActivity.class);

        // on the order screen, a goods order lowered to nothing is not sent
        run("tap iv_add", "tap confirm");
        assertOn(OrderActivity.class);
        String empty = run("tap iv_minus", "tap tv_buy");
        assertTrue(empty, empty.contains("订单不能为空"));
        assertOn(OrderActivity.class);
    }

    @Test
    public void changedCinemaReloadsGoods() {
        home();
        run("tap 卖品", "tap iv_add", "tap title");
        String tab = run("tap 北京光影国际影城");
        assertOn(MainActivity.class);
        assertTrue(tab, tab.contains("title TextView \"北京光影国际影城\"") && tab.contains("爆米花（大）"));
        assertFalse(tab, tab.contains("共1件"));
    }
}
