package com.tortatix.movies.ui.order;

import static org.junit.Assert.assertTrue;

import com.tortatix.movies.TicketTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.pay.PayTypeActivity;
import com.tortatix.movies.ui.personal.ChooseCardActivity;
import com.tortatix.movies.ui.schedule.PickSeatActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The new ticket order's screen and its card choice. */
public class TicketOrderTest extends TicketTest {

    private static long price(String screen, String id) {
        Matcher m = Pattern.compile(id + " TextView \"¥([\\d.]+)\"").matcher(screen);
        assertTrue(screen, m.find());
        return Math.round(Double.parseDouble(m.group(1)) * 100);
    }

    @Test
    public void theOrderTakesGoodsAndGoesOnToPayWithinItsCountdown() {
        String order = order(2);
        long tickets = price(order, "tv_price");
        assertTrue(order, order.contains("tv_seats") && order.contains("含服务费3元/张") && order.contains("1张会员卡")
                && order.contains("剩余支付时间 14:5") && price(order, "tv_need_pay_price") == tickets);
        // The recommended snack shows at no count until raised.
        assertTrue(order, order.contains("双人套餐") && !order.contains("tv_num"));
        order = run("tap iv_add");
        assertTrue(order, order.contains("tv_num TextView \"1\"") && price(order, "tv_need_pay_price") == tickets + 4500);
        // More from the cinema's snacks.
        run("tap 选择更多卖品", "tap iv_add");
        order = run("tap 确定");
        assertTrue(order, order.contains("爆米花（大）") && price(order, "tv_toatal_price") == 7300
                && price(order, "tv_need_pay_price") == tickets + 7300);

        String pay = run("tap 确认支付");
        assertOn(PayTypeActivity.class);
        assertTrue(pay, pay.contains("下单成功，请支付") && price(pay, "tv_money") == tickets + 7300
                && pay.contains("剩余支付时间 14:5"));
    }

    @Test
    public void onlyTheCinemasCardsAreOfferedAndThePickedOnePricesTheOrder() {
        // The user also holds a card of a Shanghai cinema.
        List<Object> cards = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(server, "api"), "data"), "cards");
        ReflectionHelpers.setField(cards.get(3), "boundUserId", 10001L);
        String order = order(2);
        assertTrue(order, order.contains("1张会员卡"));
        String choose = run("tap 1张会员卡", "wait 300");
        assertOn(ChooseCardActivity.class);
        assertTrue(choose, choose.contains("8800****0001") && !choose.contains("8800****0004"));
        run("tap 8800****0001");
        assertTrue(screen(), screen().contains("选择储值卡，将使用影院储蓄卡进行支付"));
        order = run("tap 确定");
        assertOn(OrderActivity.class);
        // The card's price: seven tenths of the sale price, plus its fee of 2 a seat.
        long tickets = price(order, "tv_price");
        long sale = tickets / 2 - 300;
        long card = 2 * (Math.round(sale * 0.7) + 200);
        assertTrue(order, order.contains("储值卡") && order.contains("余额¥500") && price(order, "tv_need_pay_price") == card);
    }

    @Test
    public void eachBuyCheckStopsTheOrderWithItsMessage() {
        // Twenty seats on the stored-value card cost more than its balance of 500.
        order(20);
        run("type tv_phone 1380013800");
        for (int i = 0; i < 11; i++) {
            run("tap iv_add");
        }
        run("tap 1张会员卡", "wait 300", "tap 8800****0001", "tap 确定");
        assertTrue(screen(), run("tap 确认支付").contains("储值卡余额不足，请重新选择"));
        // Without the card, the phone number is checked next, then the cinema's goods limit.
        run("tap 确定", "tap 储值卡", "wait 300", "tap 8800****0001", "back");
        assertTrue(screen(), run("tap 确认支付").contains("请输入正确的手机号"));
        run("tap 确定", "type tv_phone 13800138000");
        assertTrue(screen(), run("tap 确认支付").contains("超过该影院每单最大可购买卖品数10"));
        assertOn(OrderActivity.class);

        // A snacks order must not be empty.
        run("tap 确定", "back", "tap 确定", "back", "back", "tap 卖品", "wait 300", "tap iv_add", "tap 去结算", "tap iv_minus");
        assertTrue(screen(), run("tap 确认支付").contains("订单不能为空"));
        assertOn(OrderActivity.class);
    }

    @Test
    public void leavingANewOrderCancelsItAndFreesItsSeats() {
        order(1);
        assertTrue(screen(), run("back").contains("返回后，您当前选中的座位将不再保留？"));
        run("tap 确定");
        assertOn(PickSeatActivity.class);
        // The same seat can be ordered again.
        run("tap confirm");
        assertOn(OrderActivity.class);
    }
}
