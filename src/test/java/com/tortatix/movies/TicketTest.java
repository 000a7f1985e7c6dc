package com.tortatix.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.FilmScheduleBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.TicketNewOrderBean;
import com.tortatix.movies.ui.order.OrderActivity;
import com.tortatix.movies.ui.schedule.PickSeatActivity;
import com.tortatix.movies.utils.SharedPreferUtils;

import java.io.StringReader;
import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buying tickets as a user does: the seeded user signed in, the first film's first showtime of
 * tomorrow (always on sale), its seat page driven through the app's "android" bridge as the page's
 * script drives it (the host's WebView runs no script).
 */
public abstract class TicketTest extends AppTest {

    /** Home, signed in, the first film's showtimes of tomorrow, the first one's seat map. */
    protected String seatMap() {
        home();
        signIn();
        run("tap 电影", "tap 购票", "tap 明天", "tap 散场", "tap 我知道了");
        assertOn(PickSeatActivity.class);
        return run("js android.ready");
    }

    /** The seats that the app's last initpage(hall, cached) call handed to the page. */
    protected static JsonArray seatArr(String screen) {
        String call = "url javascript:initpage(";
        int at = screen.lastIndexOf(call);
        assertTrue(screen, at >= 0);
        JsonReader reader = new JsonReader(new StringReader(screen.substring(at + call.length())));
        reader.setLenient(true);
        return new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("seatArr");
    }

    /** The page's answer to taps on the first n free seats: the picked seat objects as received. */
    protected String pick(int n) {
        JsonArray picked = new JsonArray();
        for (JsonElement seat : seatArr(screen())) {
            if (picked.size() < n && ((JsonObject) seat).get("status").getAsInt() == 0) {
                picked.add(seat);
            }
        }
        return run("js android.select " + picked);
    }

    /** Seats picked and confirmed: the new ticket order's screen. */
    protected String order(int seats) {
        seatMap();
        pick(seats);
        String screen = run("tap confirm");
        assertOn(OrderActivity.class);
        return screen;
    }

    /** Another phone of the user takes the seat, at the showtime of the seat page on this one. */
    protected void takeSeat(String seatId) {
        FilmScheduleBean schedule = ReflectionHelpers.getField(phone.top(), "schedule");
        SharedPreferUtils prefs = new SharedPreferUtils(app);
        final int[] code = {-1};
        HttpUtils.getInstance(app).createTicketOrder(prefs.getString("sp_user_token", ""), prefs.getString("sp_user_id", ""),
                "11010001", schedule.getScheduleId(), "['" + seatId + "']", "another phone", new Callback<Result<TicketNewOrderBean>>() {
                    @Override
                    public void onResponse(Call<Result<TicketNewOrderBean>> call, Response<Result<TicketNewOrderBean>> response) {
                        code[0] = response.body().getCode();
                    }

                    @Override
                    public void onFailure(Call<Result<TicketNewOrderBean>> call, Throwable t) {
                    }
                });
        run("screen");
        assertEquals(0, code[0]);
    }

    /**
     * What the server stand-in's clock would do: the user's unpaid orders are left with that many
     * milliseconds to pay (the server closes an order once its window is over).
     */
    protected void payWindowLeft(long millis) {
        Map<String, Object> orders = ReflectionHelpers.getField(ReflectionHelpers.getField(server, "api"), "orders");
        for (Object o : orders.values()) {
            ReflectionHelpers.setField(o, "payDeadline", System.currentTimeMillis() + millis);
        }
    }
}
