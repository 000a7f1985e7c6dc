package com.tortatix.movies.utils;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.personal.WebViewActivity;
import com.tortatix.movies.view.bgabanner.BGABanner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Banner clicks on the films tab, kept per banner, user and minute, and sent from home. */
public class BannerStatsTest extends AppTest {

    /** A click is kept; once its minute is over, home sends it and drops it when the server accepts. */
    @Test
    public void aClickIsKeptThenSentFromHomeAfterItsMinute() {
        home();
        tapBanner();
        assertOn(WebViewActivity.class);
        run("back");
        JsonArray stats = pending();
        assertEquals(1, stats.size());
        JsonObject click = stats.get(0).getAsJsonObject();
        assertEquals(0, click.get("userId").getAsLong());
        assertEquals(1, click.get("count").getAsInt());
        // The app starts again later: a new process reads the kept click, of an earlier minute.
        click.addProperty("statTime", "201607161530");
        new SharedPreferUtils(app).putString("BannerStats", stats.toString());
        ReflectionHelpers.setStaticField(BannerStatsUtils.class, "instance", null);
        phone.close();
        launch();
        run("wait 3500");
        assertEquals(0, pending().size());
    }

    /** A click of the minute that is still running stays when home starts again. */
    @Test
    public void clicksOfTheCurrentMinuteWait() {
        home();
        String minute;
        do {
            minute = minute();
            tapBanner();
            run("back");
            phone.close();
            launch();
            run("wait 3500", "tap 取消");
        } while (!minute.equals(minute())); // the minute ended meanwhile, and the click went: once more
        JsonArray stats = pending();
        assertEquals(stats.toString(), minute, stats.get(stats.size() - 1).getAsJsonObject().get("statTime").getAsString());
    }

    /** The banner's current picture, tapped (it has no id or text for the phone's tap). */
    private void tapBanner() {
        ViewPager pager = (ViewPager) find(phone.top().getWindow().getDecorView()).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        run("screen");
    }

    private static BGABanner find(View v) {
        if (v instanceof BGABanner) {
            return (BGABanner) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            BGABanner b = find(((ViewGroup) v).getChildAt(i));
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    private JsonArray pending() {
        return new JsonParser().parse(new SharedPreferUtils(app).getString("BannerStats", "[]")).getAsJsonArray();
    }

    private static String minute() {
        return new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA).format(new Date());
    }
}
