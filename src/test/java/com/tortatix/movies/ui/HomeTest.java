package com.tortatix.movies.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.choose.CityChooseActivity;
import com.tortatix.movies.ui.personal.WebViewActivity;
import com.tortatix.movies.utils.SharedPreferUtils;

import org.junit.Test;

/** The splash and the home screen's tabs. */
public class HomeTest extends AppTest {

    /** The banner counts down; a tap opens its link, signed, over the city choice, and is counted. */
    @Test
    public void splashBannerTapOpensItsSignedLinkOverTheNextScreen() {
        launch();
        assertTrue(run("wait 500").contains("秒跳过"));
        String page = run("tap img");
        assertOn(WebViewActivity.class);
        assertTrue(page, page.contains("page/banner/3.html?") && page.contains("sign=")
                && page.contains("(below: ui.choose.CityChooseActivity)"));
        assertTrue(new SharedPreferUtils(app).getString("BannerStats", "").contains("\"bannerDataId\":3"));
        run("back");
        assertOn(CityChooseActivity.class);
    }

    /** A push opens the cinema tab for its city; the tabs are kept by tag, one shown at a time. */
    @Test
    public void tabsAreKeptByTagAndAPushOpensTheCinemaTab() {
        home();
        run("push {\"action\":9,\"specifyCinemaTab\":{\"cityCode\":\"440100\",\"cityName\":\"广州\"}}", "tap 取消");
        assertTrue(run("wait 300").contains("广州星河影城"));
        FragmentManager fm = ((MainActivity) phone.top()).getSupportFragmentManager();
        Fragment cinemas = fm.findFragmentByTag(MainActivity.TAG_CINEMA);
        run("tap 电影", "tap 我的");
        assertTrue(cinemas.isHidden() && fm.findFragmentByTag(MainActivity.TAG_MOVIE).isHidden());
        String again = run("tap 影院", "wait 300");
        assertSame(cinemas, fm.findFragmentByTag(MainActivity.TAG_CINEMA));
        assertFalse(cinemas.isHidden());
        assertTrue(fm.findFragmentByTag(MainActivity.TAG_MY).isHidden());
        assertTrue(again, again.contains("广州星河影城"));
    }

    /** The cinema and Me tabs load 200 ms after they show: leaving home before then ends quietly. */
    @Test
    public void leavingHomeBeforeTheTabsLoadDoesNotCrash() {
        home();
        assertTrue(run("tap 影院", "tap 我的", "back", "wait 500").contains("(home screen: the app has no activity)"));
    }
}
