/*
 * Tests the screens reached from the Me tab's settings icon: version check, cache clearing, rating
 * link, logout, About, feedback and the FAQ web page. settings() is the shared entry: it goes
 * home, opens settings and asserts that screen before returning its text. Tests that need a user
 * go back and sign in first, then reopen settings.
 */
package com.tortatix.movies.ui.personal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tortatix.movies.AppTest;

import org.junit.Test;

/** Settings, About, Feedback and the web page, from the Me tab. */
public class SettingsTest extends AppTest {

    /**
     * Returns the text from opening settings, so callers can assert on it without another screen
     * call.
     */
    private String settings() {
        home();
        String s = run("tap 我的", "tap iv_setting");
        assertOn(SettingsActivity.class);
        return s;
    }

    @Test
    public void settingsCheckTheVersionClearCachesRateAndLogOut() {
        // This phone has the server's latest version already.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        settings();
        // Opening settings must not show the up-to-date toast by itself; only tapping nav_version
        // shows it.
        assertFalse(log(), log().contains("已经是最新版本"));
        assertTrue(run("tap nav_version").contains("[toast] 已经是最新版本"));
        String cleared = run("tap nav_cache");
        // After clearing, the cache size reads 0.
        assertTrue(cleared, cleared.contains("[toast] 清除缓存数据完成") && cleared.contains("tv_value TextView \"0\""));
        assertTrue(run("tap nav_rate").contains("[intent] VIEW market://details?id=com.tortatix.movies"));

        // Logging out needs a signed-in user, so the test goes back to the Me tab and signs in
        // there.
        run("back");
        signIn();
        // Logout keeps the user on the settings screen but removes the logout button. Going back
        // then shows the Me tab signed out.
        assertTrue(run("tap iv_setting", "tap btn_logout").contains("== ui.personal.SettingsActivity"));
        assertFalse(run("screen").contains("btn_logout"));
        assertTrue(run("back").contains("tv_name TextView \"请登录\""));
    }

    @Test
    public void aboutShowsTheVersion() {
        settings();
        String about = run("tap nav_about");
        assertOn(AboutActivity.class);
        assertTrue(about, about.contains("tv_desc TextView \"v1.0\""));
    }

    @Test
    public void feedbackIsSentWithThePhone() {
        settings();
        run("back");
        signIn();
        String form = run("tap iv_setting", "tap nav_feedback");
        assertOn(FeedbackActivity.class);
        // The phone field is prefilled with the signed-in user's number.
        assertTrue(form, form.contains("et_phone EditText \"13800138000\""));
        // The typed text is 10 characters long, counting spaces and the ampersand, and the counter
        // then reads 110.
        assertTrue(run("type et_feedback 选座 很好用 & 快").contains("tv_count TextView \"110\""));
        String sent = run("tap btn_submit");
        assertTrue(sent, sent.contains("[toast] 反馈成功，谢谢！"));
        assertOn(SettingsActivity.class);
    }

    @Test
    public void theFaqOpensInTheWebPage() {
        settings();
        String page = run("tap nav_faq");
        assertOn(WebViewActivity.class);
        assertTrue(page, page.contains("tv_head_title TextView \"常见问题\"")
                && page.contains("webview WebView url http://static.app-host.example/faq/q&a.html"));
        // The header's left icon returns from the web page to settings.
        run("tap iv_head_left");
        assertOn(SettingsActivity.class);
    }
}
