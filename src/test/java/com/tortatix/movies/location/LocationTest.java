package com.tortatix.movies.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.utils.SharedPreferUtils;

import org.junit.After;
import org.junit.Test;

/** The phone's position (the location stand-in's setting) and the city the server finds there. */
public class LocationTest extends AppTest {

    @After
    public void backToTheDefaultPosition() {
        System.clearProperty("location.longitude");
        System.clearProperty("location.latitude");
    }

    /** Located in Shenzhen with Beijing saved, home offers to switch; confirming picks a Shenzhen cinema. */
    @Test
    public void homeOffersToSwitchToTheLocatedCity() {
        System.setProperty("location.longitude", "114.06");
        System.setProperty("location.latitude", "22.55");
        launch();
        String home = run("wait 3500", "tap 北京", "tap 北京星河影城");
        if (home.contains("发现新版本")) {
            home = run("tap 取消"); // the upgrade offer, should it have come last
        }
        assertTrue(home, home.contains("定位您在深圳，是否切换?"));
        assertTrue(run("tap 确定").contains("深圳星河影城"));
        run("tap 深圳星河影城");
        assertOn(MainActivity.class);
        assertEquals("440300", new SharedPreferUtils(app).getString("sp_city_code", ""));
    }
}
