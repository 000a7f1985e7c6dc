/*
 * Signs the seeded user in, restarts the app with either the token sign-in saved or a replaced
 * one, and checks what the start-up token check does. An accepted token keeps the user on home
 * with no logout. A refused token publishes one LogoutEvent for that user, empties the login keys
 * and opens the login screen. The test registers itself on the default event bus to collect those
 * events.
 */
package com.tortatix.movies.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.event.LogoutEvent;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.utils.SharedPreferUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** The token check at start: the signed-in user comes back to the app. */
public class TokenCheckTest extends AppTest {
    /**
     * Filled by onEvent once the test is registered; the assertions read its size and each event's
     * userId.
     */
    public final List<LogoutEvent> logouts = new ArrayList<>();
    private String userId;

    @Subscribe
    public void onEvent(LogoutEvent event) {
        logouts.add(event);
    }

    /** Signs in, leaves the app and starts it again; returns the screen after the splash. */
    private String restartSignedIn(String storedToken) {
        home();
        signIn();
        SharedPreferUtils prefs = new SharedPreferUtils(app);
        // Read before the token is replaced, so the refused case can match the logout event to the
        // user who signed in.
        userId = prefs.getString("sp_user_id", "");
        // With null, the token that signIn saved is kept; any other value overwrites it, so the
        // check at the next start sees that value.
        if (storedToken != null) {
            prefs.putString("sp_user_token", storedToken);
        }
        run("wait 300");
        phone.close();
        // Registered only after the first session is closed, so every logout counted comes from
        // the restart.
        EventBus.getDefault().register(this);
        launch();
        return run("wait 3500");
    }

    @Test
    public void anAcceptedTokenKeepsTheUser() {
        restartSignedIn(null);
        assertOn(MainActivity.class);
        // Declines the upgrade offer, as home() does; the Me tab should then show the nickname
        // with no dialog on top.
        String me = run("tap 取消", "tap 我的");
        assertTrue(me, me.contains("影迷小王") && !me.contains("[dialog"));
        assertTrue(logouts.isEmpty());
    }

    @Test
    public void aRefusedTokenLogsOutAndOpensLogin() {
        restartSignedIn("no-longer-valid");
        assertOn(LoginActivity.class);
        assertEquals(1, logouts.size());
        assertEquals(userId, logouts.get(0).userId);
        SharedPreferUtils prefs = new SharedPreferUtils(app);
        for (String key : new String[] {"sp_login_user", "sp_user_id", "sp_user_name", "sp_user_token"}) {
            assertEquals(key, "", prefs.getString(key, ""));
        }
    }
}
