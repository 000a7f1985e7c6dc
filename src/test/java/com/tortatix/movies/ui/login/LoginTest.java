/*
 * Drives the Me tab's login screen, which @Before reaches for every test, through several flows:
 * logging in, a refused password, registering with the code the server texts, mismatched
 * passwords, resetting the password and opening the agreement. After each flow it checks the
 * screen the phone printed and the login keys in preferences. When a flow succeeds, the user lands
 * on home with no screen left under it.
 */
package com.tortatix.movies.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.utils.SharedPreferUtils;


import org.junit.Before;
import org.junit.Test;

/** Log in, register, reset the password and the agreement, from the Me tab's login screen. */
public class LoginTest extends AppTest {
    /**
     * Read after the app writes its keys; a new one is made for each test from the test's
     * Application.
     */
    private SharedPreferUtils prefs;

    @Before
    public void toLogin() {
        prefs = new SharedPreferUtils(app);
        home();
        run("tap 我的", "tap 请登录");
        assertOn(LoginActivity.class);
    }

    @Test
    public void loginRunsTheChainAndReturnsSignedIn() {
        run("type et_name 13800138000");
        // With the password empty, the login button does nothing.
        assertTrue(run("tap btn_login").contains("nothing happens"));
        String after = run("type et_password 123456", "tap btn_login");
        assertOn(MainActivity.class);
        // No "(below" on the screen means home has no screen beneath it, so login was closed
        // rather than left stacked.
        assertTrue(after, after.contains("影迷小王") && !after.contains("(below"));
        assertFalse(prefs.getString("sp_enc_pub_key", "").isEmpty());
        assertFalse(prefs.getString("sp_user_token", "").isEmpty());
        assertEquals("13800138000", prefs.getString("sp_user_name", ""));
        // The "?" default makes this fail if no user id was saved, unless the record itself
        // contains "?".
        assertTrue(prefs.getString("sp_login_user", "").contains(prefs.getString("sp_user_id", "?")));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        String after = run("type et_name 13800138000", "type et_password 654321", "tap btn_login");
        assertTrue(after, after.contains("[toast] 账号或密码错误"));
        assertOn(LoginActivity.class);
        assertEquals("", prefs.getString("sp_user_id", ""));
        assertEquals("", prefs.getString("sp_user_token", ""));
        assertEquals("", prefs.getString("sp_login_user", ""));
    }

    @Test
    public void registerSignsTheNewUserIn() {
        run("tap 注册", "type et_name 13900001111");
        // sms returns the code the server's gateway printed; screen() then holds the screen
        // printed after that tap.
        String code = sms("tap 获取验证码");
        String sent = screen();
        // The button counts down from 60 s, and a tap during the countdown does nothing.
        assertTrue(sent, sent.contains("[toast] 验证码发送成功") && sent.contains("btn_getCode TextView \"60 s\""));
        assertTrue(run("tap btn_getCode").contains("nothing happens"));
        String after = run("type et_code " + code, "type et_password abcdef",
                "type et_password_confirm abcdef", "tap 提交");
        assertTrue(after, after.contains("[toast] 注册成功"));
        assertOn(MainActivity.class);
        // The new user's name is 用户 plus the last four digits of the phone number: 13900001111
        // gives 用户1111.
        assertTrue(after, after.contains("用户1111") && !after.contains("(below"));
        assertEquals("13900001111", prefs.getString("sp_user_name", ""));
    }

    @Test
    public void mismatchedPasswordsStopRegistration() {
        String after = run("tap 注册", "type et_name 13900001111", "type et_code 123456", "type et_password abcdef",
                "type et_password_confirm abcdeg", "tap 提交");
        assertTrue(after, after.contains("[toast] 两次密码不一致"));
        // The mismatch keeps the user on the register screen and saves no user id.
        assertOn(RegisterActivity.class);
        assertEquals("", prefs.getString("sp_user_id", ""));
    }

    @Test
    public void resetPasswordShowsServerErrorsThenLetsTheNewPasswordIn() {
        String reset = run("tap 忘记密码？");
        // The reset screen is titled 忘记密码 and has no agreement link.
        assertTrue(reset, reset.contains("\"忘记密码\"") && !reset.contains("用户协议"));
        run("type et_name 13800138000");
        String code = sms("tap 获取验证码");
        run("type et_password 778899", "type et_password_confirm 778899");
        // Picks a code sure to differ from the real one: 111111 if the sent code is 000000, else
        // 000000.
        String wrong = run("type et_code " + (code.equals("000000") ? "111111" : "000000"), "tap 提交");
        assertTrue(wrong, wrong.contains("[toast] 验证码错误或已过期"));
        String done = run("type et_code " + code, "tap 提交");
        assertTrue(done, done.contains("[toast] 修改密码成功"));
        assertOn(LoginActivity.class);
        // The new password 778899 now signs in.
        run("type et_name 13800138000", "type et_password 778899", "tap btn_login");
        assertOn(MainActivity.class);
    }

    @Test
    public void agreementOpensFromRegister() {
        String page = run("tap 注册", "tap 《用户协议》");
        assertOn(ProtocalActivity.class);
        // The agreement page loads agreement/contract.html, and back returns to the register
        // screen.
        assertTrue(page, page.contains("\"用户协议\"") && page.contains("agreement/contract.html"));
        run("back");
        assertOn(RegisterActivity.class);
    }
}
