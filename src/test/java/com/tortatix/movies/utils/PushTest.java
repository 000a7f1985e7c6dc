package com.tortatix.movies.utils;

import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.movie.MovieDetailActivity;

import org.junit.Test;

/** Clicked push notifications, handed to the click handler PushUtil set on the push SDK. */
public class PushTest extends AppTest {

    /** With the app closed, a push goes through the splash to home, and its film opens on top. */
    @Test
    public void pushOpensItsFilmThroughTheSplashWhenTheAppIsClosed() {
        home();
        run("back");
        String film = run("push {\"action\":2,\"currentFilmDetail\":{\"filmShortCode\":\"F001\"}}", "wait 3500");
        assertOn(MovieDetailActivity.class);
        // Through the splash, home opens under the film (a running app's push opens the film alone).
        assertTrue(film, film.contains("(below: ui.MainActivity)") && film.contains("星海远航"));
    }

    /** A running app opens a push directly; showtimes need a user, so a logged-out one is asked to log in. */
    @Test
    public void pushForShowtimesOpensLoginWhenLoggedOut() {
        home();
        String login = run("push {\"action\":3,\"currentFilmSchedule\":{\"filmShortCode\":\"F001\"}}");
        assertOn(LoginActivity.class);
        assertTrue(login, login.contains("(below: ui.MainActivity)"));
    }
}
