/*
 * Exercises the member-card wallet of the seeded user, who holds the card 8800****0001. The
 * @Before method opens the wallet from the Me tab for every test. sms runs a command and returns
 * the code sent, which the test then types back. The tests unbind the card with the right code and
 * keep it with a wrong one, bind a second card, and read the card's detail.
 */
package com.tortatix.movies.ui.personal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.AppTest;


import org.junit.Before;
import org.junit.Test;

/** The member-card wallet, binding and card detail, signed in as the seeded user. */
public class CardTest extends AppTest {

    @Before
    public void openWallet() {
        home();
        signIn();
        // The wait gives the wallet's card list time to fill before the tests read it.
        run("tap nav_card", "wait 500");
        assertOn(MyCardActivity.class);
    }

    @Test
    public void aLongPressUnbindsTheCardWithTheSmsCode() {
        assertTrue(screen().contains("8800****0001") && screen().contains("2023-03-01至2030-12-31"));
        assertTrue(run("hold 8800****0001").contains("\"解绑储值卡8800****0001\""));
        String code = sms("tap btn_getCode");
        // Requesting a code turns the button into a countdown starting at 60 s.
        assertTrue(screen().contains("btn_getCode TextView \"60 s\""));
        run("type et_code " + code, "tap tv_confirm");
        // Unbinding the only card leaves the empty-wallet message. log() is the failure message,
        // so a failure shows what happened.
        assertTrue(log(), run("wait 500").contains("您还没有绑定会员卡哦"));
        assertFalse(screen().contains("8800****0001"));
    }

    @Test
    public void aBoundCardComesBackOnTopOfTheWallet() {
        String form = run("tap nav_add");
        assertOn(CardAddActivity.class);
        // The bind form comes prefilled with the city and cinema.
        assertTrue(form.contains("et_city TextView \"北京\"") && form.contains("et_cinema TextView \"北京星河影城\""));
        run("type et_card_code 8800000002", "type et_phone 13800138000");
        String code = sms("tap btn_getCode");
        String wallet = run("type et_code " + code, "type et_pwd 654321", "tap btn_bind");
        assertOn(MyCardActivity.class);
        assertTrue(wallet, wallet.contains("[toast] 绑定成功"));
        // indexOf above zero proves the new card is listed; being below the old card's index puts
        // it above that card.
        assertTrue(wallet, wallet.indexOf("8800****0002") > 0 && wallet.indexOf("8800****0002") < wallet.indexOf("8800****0001"));
    }

    @Test
    public void theDetailShowsBalanceGradeAndDates() {
        String detail = run("tap 8800****0001");
        assertOn(CardDetailActivity.class);
        // Each entry pairs a view id with its expected text, so a failing assert names the exact
        // field.
        for (String shown : new String[] {"tv_cinema_name TextView \"北京星河影城\"", "tv_card_type TextView \"储值卡\"",
                "tv_card_no TextView \"8800****0001\"", "tv_card_yue TextView \"¥500\"",
                "tv_fee_type TextView \"金卡：影票七折，卖品九折\"", "tv_time TextView \"2023-03-01至2030-12-31\""}) {
            assertTrue(shown, detail.contains(shown));
        }
    }

    @Test
    public void unbindingWithAWrongCodeKeepsTheCard() {
        run("hold 8800****0001");
        sms("tap btn_getCode");
        // 000000 stands for any code other than the one sent.
        String after = run("type et_code 000000", "tap tv_confirm");
        assertTrue(after, after.contains("[toast] 验证码错误"));
        assertTrue(run("wait 500").contains("8800****0001"));
        // Leaving and reopening the wallet reloads its list, so the card must survive a fresh
        // load, not just stay on the old screen.
        run("back", "tap nav_card", "wait 500");
        assertTrue(screen().contains("8800****0001"));
    }
}
