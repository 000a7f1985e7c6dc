/*
 * Signs in, marks an upcoming film as wanted from the films tab, then checks that the wanted list
 * counts it and opens its detail. It also checks that the watched list is empty with a count of
 * zero.
 */
package com.tortatix.movies.ui.personal;

import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.movie.MovieDetailActivity;

import org.junit.Test;

/** The films watched and wanted. */
public class FavoriteActivityTest extends AppTest {

    @Test
    public void wantedFilmsListOpensDetailAndWatchedIsEmpty() {
        home();
        signIn();
        run("tap 电影", "tap 即将上映", "tap 想看");
        String wanted = run("tap 我的", "tap ly_fav", "wait 500");
        assertOn(FavoriteActivity.class);
        assertTrue(wanted, wanted.contains("tv_count TextView \"想看1部影片\"") && wanted.contains("tv_name TextView \"山那边的夏天\""));
        run("tap 山那边的夏天");
        assertOn(MovieDetailActivity.class);

        // No showtime of the seeded user has begun yet.
        String watched = run("back", "back", "tap ly_view", "wait 500");
        assertTrue(watched, watched.contains("tv_count TextView \"看过0部影片\"") && watched.contains("您目前还没有看过的电影哦~"));
    }
}
