package com.tortatix.movies.ui.cinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.SharedPreferUtils;

import org.junit.Test;

/** The cinemas tab and a cinema's detail. */
public class CinemaTest extends AppTest {

    /** The saved city's cinemas; a tap on a row, its labels too, opens that cinema's showtimes. */
    @Test
    public void cinemasTabListsTheSavedCityAndOpensShowtimes() {
        home();
        String tab = run("tap 影院", "wait 300");
        assertTrue(tab, tab.contains("tv_location TextView \"北京\"") && tab.contains("北京光影国际影城")
                && tab.contains("TextView \"儿童票\""));
        String showtimes = run("tap 儿童票");
        assertOn(ScheduleActivity.class);
        assertTrue(showtimes, showtimes.contains("name TextView \"北京光影国际影城\""));
    }

    /** A city picked on the tab reloads its list; the saved city stays. */
    @Test
    public void cityPickedOnTheTabReloadsWithoutSaving() {
        home();
        run("tap 影院", "wait 300", "tap tv_location", "tap 上海");
        assertOn(MainActivity.class);
        String tab = run("wait 300");
        assertTrue(tab, tab.contains("tv_location TextView \"上海\"") && tab.contains("上海星河影城"));
        assertEquals("110100", new SharedPreferUtils(app).getString("sp_city_code", ""));
    }

    /** From the showtimes header; a tag tells its service; address and phone go to the map and dialer. */
    @Test
    public void detailShowsTheCinemaAndHandsAddressAndPhoneOn() {
        home();
        run("tap 影院", "wait 300", "tap 北京星河影城");
        String detail = run("tap cinema");
        assertOn(CinemaDetailActivity.class);
        assertTrue(detail, detail.contains("北京人民路88号星河广场4层") && detail.contains("400-800-1101")
                && detail.contains("凭当日影票可在一楼停车场免费停车3小时。"));
        assertTrue(run("tap IMAX").contains("[toast] 设有IMAX影厅"));
        assertTrue(run("tap nav_loc").contains("[intent] VIEW bdapp://map/geocoder?address=%E5%8C%97%E4%BA%AC"));
        assertTrue(run("tap nav_phone").contains("[intent] DIAL tel:400-800-1101"));
    }
}
