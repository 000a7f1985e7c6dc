package com.tortatix.movies;

import static org.junit.Assert.assertTrue;

import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.choose.CinemaChooseActivity;
import com.tortatix.movies.ui.choose.CityChooseActivity;

import org.junit.Test;

/** The start as a user meets it. */
public class StartTest extends AppTest {

    @Test
    public void firstRunChoosesCityAndCinemaThenNextStartGoesHome() {
        // The splash leaves by its own timers; the first run then asks for a city.
        launch();
        run("wait 3500");
        assertOn(CityChooseActivity.class);
        assertTrue(run("tap 北京").contains("北京星河影城"));
        assertOn(CinemaChooseActivity.class);
        String home = run("tap 北京星河影城", "tap 取消");
        assertOn(MainActivity.class);
        assertTrue(home, home.contains("北京星河影城") && home.contains("星海远航"));

        phone.close();
        launch();
        run("wait 3500");
        assertOn(MainActivity.class);
    }
}
