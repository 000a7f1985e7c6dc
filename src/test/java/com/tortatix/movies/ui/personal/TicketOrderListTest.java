package com.tortatix.movies.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.TicketTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.order.OrderActivity;
import com.tortatix.movies.ui.personal.order.OrderDetailActivity;

import org.junit.Test;

/** The user's ticket orders and an unpaid order's end. */
public class TicketOrderListTest extends TicketTest {

    /** The app closed and started again (the user stays signed in): the Me tab. */
    private String restartToMe() {
        phone.close();
        launch();
        run("wait 3500");
        assertOn(MainActivity.class);
        return run("tap 我的");
    }

    @Test
    public void ordersByStatusWithTheUnpaidOnesToPayOrCancel() {
        // One order left (cancelled), then the same seat ordered again and kept unpaid.
        order(1);
        run("back", "tap 确定", "tap confirm");
        restartToMe();
        String unpaid = run("tap 待付款", "wait 300");
        assertOn(MyOrderActivity.class);
        assertTrue(unpaid, unpaid.contains("待付款订单") && unpaid.contains("剩余支付时间 14:5") && unpaid.contains("支付")
                && unpaid.contains("取消") && !unpaid.contains("#1"));
        String all = run("back", "tap 全部订单", "wait 300");
        assertTrue(all, all.contains("全部订单") && all.contains("#1") && all.contains("已取消") && all.contains("剩余支付时间"));

        // Pay resumes the order on its screen; back from there leaves it as it was.
        String resumed = run("tap tv_pay");
        assertOn(OrderActivity.class);
        assertTrue(resumed, resumed.contains("tv_seats") && resumed.contains("剩余支付时间 14:5"));
        run("back", "wait 300");
        assertOn(MyOrderActivity.class);
        assertTrue(screen(), run("tap tv_cancel").contains("确定要取消订单吗？"));
        String cancelled = run("tap 确定");
        assertEquals(2, cancelled.split("已取消", -1).length - 1);
    }

    @Test
    public void anUnpaidOrderWhosePayWindowRunsOutShowsAsCancelled() {
        order(1);
        restartToMe();
        // Five seconds left to pay when the list comes.
        payWindowLeft(5000);
        String all = run("tap 全部订单", "wait 300");
        assertTrue(all, all.contains("剩余支付时间 0:0") && all.contains("tv_pay"));
        all = run("wait 5000");
        assertTrue(all, all.contains("已取消") && !all.contains("tv_pay") && !all.contains("剩余支付时间"));
        // The server still counts it unpaid for a moment, with no time left.
        payWindowLeft(999);
        String detail = run("tap 星海远航");
        assertOn(OrderDetailActivity.class);
        assertTrue(detail, detail.contains("status_movie TextView \"已取消\""));
    }
}
