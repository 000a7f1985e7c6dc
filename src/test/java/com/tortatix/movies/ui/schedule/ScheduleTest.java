/*
 * Tests showtimes and seat picking with TicketTest's helpers seatMap, pick, takeSeat and seatArr.
 * The first test reads each hall row's prices from the schedule and shows that seat picking needs
 * a sign-in. The second checks that the seat page receives the hall data, that picks add up to the
 * total, and that another showtime resets it. The third has a picked seat taken before confirming:
 * the order is refused and the map reloads with that seat's new status.
 */
package com.tortatix.movies.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.TicketTest;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.order.OrderActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Showtimes and seats. */
public class ScheduleTest extends TicketTest {

    @Test
    public void showtimesByDayWithTheFeeInThePriceAndLoginBeforeSeats() {
        home();
        run("tap 影院", "wait 300");
        String schedule = run("tap 北京星河影城");
        assertOn(ScheduleActivity.class);
        // Tomorrow counts from the day the server's answer is dated.
        String tomorrow = "明天" + new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        assertTrue(schedule, schedule.contains("星海远航") && schedule.contains(tomorrow));
        schedule = run("tap 明天");
        // 星海远航 sells at 38 + the hall's extra, the fee of 3 added (feeType 1); the cinema's price is 65 + extra + 3.
        Map<String, String> prices = new HashMap<>();
        prices.put("1号厅", "41/68");
        prices.put("2号IMAX厅", "61/88");
        prices.put("3号贵宾厅", "71/98");
        // Each match captures a hall name, sale price and cinema price, compared as "sale/cinema".
        // For 1号厅 the extra is 0, so 38+3 = 41 and 65+3 = 68; 2号IMAX厅's 61 means an extra of 20.
        Matcher row = Pattern.compile("hallName TextView \"(.+?)\"\\s+salePrice TextView \"￥(\\d+)\"\\s+standardPrice TextView \"影院票价￥(\\d+)\"").matcher(schedule);
        int rows = 0;
        for (; row.find(); rows++) {
            assertEquals(prices.get(row.group(1)), row.group(2) + "/" + row.group(3));
        }
        // Four rows but three halls in the map: a hall shows more than once, and a hall missing
        // from the map would give null and fail the assert.
        assertEquals(4, rows);

        // Tapping the showtime while signed out opens login. After login the app returns to the
        // schedule, and the same tap reaches seat picking.
        run("tap 散场");
        assertOn(LoginActivity.class);
        run("type et_name 13800138000", "type et_password 123456", "tap btn_login");
        assertOn(ScheduleActivity.class);
        run("tap 散场");
        assertOn(PickSeatActivity.class);
    }

    @Test
    public void theSeatPageGetsTheHallAndReportsPicksThatMakeTheTotal() {
        String map = seatMap();
        // The hall's data reaches the page through a javascript: URL calling initpage with JSON
        // that starts at roomName and ends with "]},null)".
        assertTrue(map, map.contains("url javascript:initpage({\"roomName\"") && map.contains("]},null)\n"));
        // With nothing picked, the count line reads "￥Nx0", which gives the unit price N.
        Matcher unit = Pattern.compile("count TextView \"￥(\\d+)x0\"").matcher(map);
        assertTrue(map, unit.find());
        int price = Integer.parseInt(unit.group(1));
        String picked = pick(2);
        // With a unit price of 41, for example, two picks must show a total of ￥82 and "￥41x2".
        assertTrue(picked, picked.contains("total_price TextView \"￥" + 2 * price + "\"")
                && picked.contains("count TextView \"￥" + price + "x2\""));

        // Another showtime of the film, the day after tomorrow: its own map, the totals back at zero.
        run("tap change", "tap 周");
        String other = run("tap 散场");
        // The new showtime is two days ahead, so its date is built from now plus 2 × 86,400,000 ms
        // and formatted as MM月dd日.
        String day = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(System.currentTimeMillis() + 2 * 86400000L));
        // The other showtime reloads the seat page from the asset, and the total starts again at
        // ￥0.
        assertTrue(other, other.contains("url file:///android_asset/seat/cinima.html") && other.contains("total_price TextView \"￥0\"")
                && other.contains(day));
        // The reloaded page's android.ready call is run before pick(1).
        run("js android.ready");
        pick(1);
        String order = run("tap confirm");
        assertOn(OrderActivity.class);
        assertTrue(order, order.contains(day));
    }

    @Test
    public void aSeatTakenMeanwhileIsRefusedAndTheMapReloads() {
        // Keeps the first seat's id from the map, so the same seat can be taken and then checked
        // after the reload.
        String seat = seatArr(seatMap()).get(0).getAsJsonObject().get("seatId").getAsString();
        pick(1);
        // The seat is taken after being picked, so confirm sends a seat that is no longer free.
        takeSeat(seat);
        String refused = run("tap confirm");
        assertOn(PickSeatActivity.class);
        assertTrue(refused, refused.contains("座位已被占用") && refused.contains("total_price TextView \"￥0\"")
                && refused.contains("url file:///android_asset/seat/cinima.html"));
        // The reloaded map's first seat, the one taken, now reports status 2.
        assertEquals(2, seatArr(run("js android.ready")).get(0).getAsJsonObject().get("status").getAsInt());
    }
}
