/*
 * Opens a film's detail from home and checks its fields and the trailer intent. It checks the
 * want-to-see mark, which needs a login and is read back from the server by a new detail screen.
 * It checks the buy button too: opened from a schedule, the detail returns to that schedule, and a
 * film that can't be bought shows no button.
 */
package com.tortatix.movies.ui.movie;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;

import org.junit.Test;

/** A film's detail. */
public class MovieDetailActivityTest extends AppTest {

    @Test
    public void detailShowsFilmPlaysTrailerKeepsWantToSeeAndBuys() {
        home();
        String detail = run("tap 星海远航");
        assertOn(MovieDetailActivity.class);
        assertTrue(detail, detail.contains("tv_city_time TextView \"中国 / 128分钟\"") && detail.contains("tv_name TextView \"林远\""));
        // The first still is the trailer: the phone's player is asked for it.
        assertTrue(run("tap first_pic").contains("[intent] VIEW http://localhost:18765/video/F001-trailer.mp4 type=video/*"));

        run("tap layout_like");
        // Signed out, marking the film opens login; after signing in, the phone is back on the
        // same detail.
        assertOn(LoginActivity.class);
        run("type et_name 13800138000", "type et_password 123456", "tap btn_login");
        assertOn(MovieDetailActivity.class);
        assertTrue(run("tap layout_like").contains("tv_like TextView \"已想看\""));
        // A new detail screen asks the server again.
        assertTrue(run("back", "tap 星海远航").contains("tv_like TextView \"已想看\""));

        run("tap 选座购票");
        assertOn(ScheduleActivity.class);
        // Kept so that buying from the detail opened by cover_flow can be checked by identity to
        // return to this activity, not a new one.
        Activity schedule = phone.top();
        run("tap cover_flow");
        assertOn(MovieDetailActivity.class);
        // Opened from the schedule, buying goes back to that schedule.
        run("tap 选座购票");
        assertSame(schedule, phone.top());
    }

    @Test
    public void buyIsHiddenWhenTheFilmCannotBeBought() {
        home();
        // 机械之心 is listed under the coming-films tab, 即将上映.
        String detail = run("tap 即将上映", "tap 机械之心");
        assertOn(MovieDetailActivity.class);
        assertTrue(detail, detail.contains("tv_name TextView \"机械之心\""));
        assertFalse(detail.contains("选座购票"));
    }
}
