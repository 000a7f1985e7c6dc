package com.tortatix.movies.ui.movie;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.choose.CinemaChooseActivity;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.personal.WebViewActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.SharedPreferUtils;

import org.junit.Test;

/** The films tab, and the rules it rests on. */
public class MovieFragmentTest extends AppTest {

    @Test
    public void filmsTabOpensBannerFilmAndCinemaAndPullReloads() {
        home();
        String web = run("swipe layout_header left", "tap layout_header");
        assertOn(WebViewActivity.class);
        // The second banner is flagged canLogin: its link goes out signed, and the click is kept for upload.
        assertTrue(web, web.contains("url http://localhost:18765/page/banner/2.html?") && web.contains("sign="));
        assertTrue(new SharedPreferUtils(app).getString("BannerStats", "").contains("\"bannerDataId\":2"));

        run("back");
        signIn();
        run("tap 电影", "tap 即将上映", "tap 山那边的夏天");
        assertOn(MovieDetailActivity.class);
        assertTrue(run("tap layout_like").contains("tv_like TextView \"已想看\""));
        // The list learns of the mark when it is pulled down.
        assertTrue(run("back").contains("\"3100人想看\""));
        assertTrue(run("swipe listview down").contains("\"3101人想看\""));

        run("tap 北京星河影城");
        assertOn(CinemaChooseActivity.class);
        String home = run("tap 北京光影国际影城");
        assertOn(MainActivity.class);
        assertTrue(home, home.contains("TextView \"北京光影国际影城\""));
    }

    @Test
    public void comingFilmsAreOrderedByReleaseDate() {
        home();
        String coming = run("tap 即将上映");
        // The server lists the one coming in forty days before the one coming in ten.
        assertTrue(coming, coming.indexOf("山那边的夏天") >= 0 && coming.indexOf("山那边的夏天") < coming.indexOf("机械之心"));
        assertFalse(coming.contains("星海远航"));
    }

    @Test
    public void rowButtonLogsInTogglesWantToSeeOrOpensShowtimes() {
        home();
        run("tap 即将上映", "tap 想看");
        assertOn(LoginActivity.class);
        run("type et_name 13800138000", "type et_password 123456", "tap btn_login");
        assertOn(MainActivity.class);
        assertTrue(run("tap 想看").contains("  tv_buy TextView \"已想看\""));
        assertFalse(run("tap 已想看").contains("  tv_buy TextView \"已想看\""));
        // Logged out again, no film shows as wanted.
        run("tap 想看", "tap 我的", "tap iv_setting", "tap btn_logout", "back");
        assertFalse(run("tap 电影").contains("  tv_buy TextView \"已想看\""));

        signIn();
        String schedule = run("tap 电影", "tap 正在热映", "tap 老街的猫", "back", "tap 购票");
        assertOn(ScheduleActivity.class);
        assertTrue(schedule, schedule.contains("movie_name TextView \"星海远航\""));
    }
}
