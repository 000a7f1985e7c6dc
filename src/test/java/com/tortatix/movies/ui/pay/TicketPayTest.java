/*
 * Pays ticket orders built with TicketTest's order helper and follows the pay, result and detail
 * screens. One test picks the stored-value card on the order screen, pays with it, waits out
 * ticket issuing and opens the paid order. Another pays without a card: it first shortens the
 * server's pay window through reflection, so the countdown can run out within the test. The third
 * closes the order's window with payWindowLeft after reaching the pay screen, then submits.
 */
package com.tortatix.movies.ui.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.TicketTest;
import com.tortatix.movies.ui.personal.order.OrderDetailActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Paying a ticket order, its result and the paid order's detail. */
public class TicketPayTest extends TicketTest {

    @Test
    public void theStoredValueCardPaysAndTheResultWaitsForTheTicketsThenShowsTheOrder() {
        order(2);
        // iv_add raises the recommended snack to one, so the detail later lists a snack. The card
        // picked on the chooser replaces the other pay types on the pay screen.
        run("tap iv_add", "tap 1张会员卡", "wait 300", "tap 8800****0001", "tap 确定");
        String pay = run("tap 确认支付");
        assertOn(PayTypeActivity.class);
        // A stored-value card pays by itself.
        assertTrue(pay, pay.contains("会员卡支付") && !pay.contains("微信") && !pay.contains("支付宝"));
        String result = run("tap btn_submit");
        assertOn(PayResultActivity.class);
        // Right after paying, tickets are still being issued, and no link to the order is shown
        // yet.
        assertTrue(result, result.contains("付款成功") && result.contains("正在出票") && !result.contains("查看订单"));
        // The one-second wait lets issuing finish; only then does 查看订单 appear.
        result = run("wait 1000");
        assertTrue(result, result.contains("出票成功") && result.contains("查看订单"));

        String detail = run("tap 查看订单");
        assertOn(OrderDetailActivity.class);
        // The regex needs the ticket number as two groups of four digits, each preceded by a
        // space.
        assertTrue(detail, detail.contains("星海远航") && detail.contains("status_movie TextView \"未消费\"")
                && detail.matches("(?s).*movie_number TextView \" \\d{4} \\d{4}\".*")
                && detail.contains("双人套餐") && detail.contains("goods_number")
                && detail.contains("tv_pay_type TextView \"会员卡支付\""));
        // The card's discount on tickets and snacks, and what was paid.
        assertTrue(detail, detail.matches("(?s).*vip_discount_bottom TextView \"-￥[1-9].*") && !detail.contains("other_discount"));
    }

    @Test
    public void withoutACardWeChatAndAlipayLeaveItUnpaidUntilTheCountdownEndsIt() {
        // payWindowSeconds is set before order(1), so the new order gets a 10-second countdown and
        // the later "wait 10000" runs it out.
        ReflectionHelpers.setField(ReflectionHelpers.getField(ReflectionHelpers.getField(server, "api"), "data"), "payWindowSeconds", 10);
        order(1);
        String pay = run("tap 确认支付");
        assertTrue(pay, pay.contains("微信支付") && pay.contains("支付宝支付") && !pay.contains("会员卡支付"));
        // WeChat is not on this phone; Alipay's user leaves without paying.
        assertTrue(screen(), run("tap btn_submit").contains("您还没有安装微信"));
        run("tap 取消", "tap nav_ali");
        assertTrue(screen(), run("tap btn_submit").contains("支付失败 用户取消了支付"));
        assertOn(PayTypeActivity.class);
        String ended = run("wait 10000");
        // Once the countdown reaches 0:00, the submit button is no longer on the screen.
        assertTrue(ended, ended.contains("剩余支付时间 0:00") && !ended.contains("btn_submit"));
    }

    @Test
    public void payingAClosedOrderFailsAndOffersToChooseSeatsAgain() {
        order(1);
        run("tap 确认支付");
        // The window is closed only after the pay screen is open, so the order exists and the
        // failure comes from submitting, not from ordering.
        payWindowLeft(-1);
        String result = run("tap btn_submit");
        assertOn(PayResultActivity.class);
        assertTrue(result, result.contains("出票失败") && result.contains("重新选座"));
        String schedule = run("tap 重新选座");
        assertOn(ScheduleActivity.class);
        assertTrue(schedule, schedule.contains("北京星河影城") && schedule.contains("星海远航"));
        // Choosing seats again must leave the failed result behind rather than show it over the
        // schedule.
        assertFalse(schedule.contains("出票失败"));
    }
}
