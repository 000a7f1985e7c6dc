package com.tortatix.movies.ui.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.personal.CardAddActivity;
import com.tortatix.movies.utils.SharedPreferUtils;

import org.junit.Test;

/** Choosing a city and a cinema. */
public class ChooseTest extends AppTest {

    /** The letter X on the city list's letter bar (the 25th of "#", A-Z). */
    private static final String LETTER_X = "touch letter_container 50 90.7";

    /** A located city without cinemas gets the notice; a hot city opens its cinemas. */
    @Test
    public void locatedCityNotOpenGetsANoticeAndAHotCityOpensItsCinemas() {
        System.setProperty("location.longitude", "91.13");
        System.setProperty("location.latitude", "29.65");
        try {
            launch();
            assertTrue(run("wait 500", "tap timer").contains("tv_location TextView \"拉萨\""));
            assertOn(CityChooseActivity.class);
            assertTrue(run("tap 拉萨").contains("该城市下影院暂未开通"));
            run("tap 确定");
            String cinemas = run("tap 广州");
            assertOn(CinemaChooseActivity.class);
            assertTrue(cinemas, cinemas.contains("广州星河影城"));
        } finally {
            System.clearProperty("location.longitude");
            System.clearProperty("location.latitude");
        }
    }

    /** Typing filters the city list; a pick opens its cinemas with the start's flags. */
    @Test
    public void searchFiltersByNameAndOpensTheCinemasOfThePick() {
        launch();
        run("wait 3500", "tap et_search");
        assertOn(CitySearchActivity.class);
        assertTrue(run("type et_search 西").contains("tv_name TextView \"西安\""));
        assertTrue(run("type et_search 西x").contains("没有找到该城市"));
        run("type et_search 广");
        String cinemas = run("tap 广州");
        assertOn(CinemaChooseActivity.class);
        // From the first start: the city can be changed, the chooser can't be closed.
        assertTrue(cinemas, cinemas.contains("tv_location TextView \"广州\"") && !cinemas.contains("tv_close"));
    }

    /** Rows with distance and tags; another city reloads the same chooser; a pick saves and goes home. */
    @Test
    public void cinemaPickSavesCityAndCinemaAndGoesHome() {
        launch();
        String beijing = run("wait 3500", "tap 北京");
        assertTrue(beijing, beijing.contains("北京光影国际影城") && beijing.matches("(?s).*tv_distance TextView \"\\d+m\".*")
                && beijing.contains("TextView \"3D眼镜\""));
        String shanghai = run("tap tv_location", "tap 上海");
        assertTrue(shanghai, shanghai.contains("== ui.choose.CinemaChooseActivity\n") && shanghai.contains("上海星河影城"));
        run("tap 上海星河影城");
        assertOn(MainActivity.class);
        SharedPreferUtils prefs = new SharedPreferUtils(app);
        assertEquals("310100", prefs.getString("sp_city_code", ""));
        assertEquals("上海", prefs.getString("sp_city_name", ""));
        assertEquals("31010001", prefs.getString("sp_cinema_code", ""));
        assertEquals("上海星河影城", prefs.getString("sp_cinema_name", ""));
        assertTrue(prefs.getString("sp_cinema", "").contains("\"cinemaLinkId\":\"31010001\""));
    }

    /** Server down on a fresh install: the built-in list, which lacks 西安. */
    @Test
    public void offlineFirstRunShowsTheBuiltInCities() {
        server.stop();
        launch();
        String list = run("wait 3500");
        assertOn(CityChooseActivity.class);
        assertTrue(list, list.contains("定位失败") && list.contains("热门城市"));
        String x = run(LETTER_X);
        // The X group starts at the top, none of W above it.
        assertTrue(x, x.contains("厦门") && !x.contains("西安") && !x.contains("潍坊"));
    }

    /** Server down after a list was loaded: the cached list, with 西安. */
    @Test
    public void offlineLaterRunShowsTheCachedCities() {
        launch();
        assertTrue(run("wait 3500", LETTER_X).contains("西安"));
        phone.close();
        server.stop();
        launch();
        run("wait 3500");
        assertOn(CityChooseActivity.class);
        String x = run(LETTER_X);
        assertTrue(x, x.contains("厦门") && x.contains("西安"));
    }

    /** Card binding chooses a city and cinema for the card only: nothing saved. */
    @Test
    public void cardBindingChoosesWithoutSaving() {
        home();
        signIn();
        run("tap nav_card", "tap nav_add", "tap et_city", "tap 广州");
        assertOn(CinemaChooseActivity.class);
        String card = run("tap 广州光影国际影城");
        assertOn(CardAddActivity.class);
        assertTrue(card, card.contains("et_city TextView \"广州\"") && card.contains("et_cinema TextView \"广州光影国际影城\""));
        SharedPreferUtils prefs = new SharedPreferUtils(app);
        assertEquals("110100", prefs.getString("sp_city_code", ""));
        assertEquals("11010001", prefs.getString("sp_cinema_code", ""));
        assertFalse(prefs.getString("sp_cinema", "").contains("44010002"));
    }
}
