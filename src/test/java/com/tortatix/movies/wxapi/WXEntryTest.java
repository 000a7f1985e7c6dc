package com.tortatix.movies.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.MainActivity;

import org.junit.Test;

/** The entry WeChat calls back, by the name WeChat looks for. */
public class WXEntryTest extends AppTest {

    /** WeChat's callback opens the entry, which closes, leaving the app where it was. */
    @Test
    public void weChatCallbackEntryOpensAndCloses() {
        home();
        Intent callback = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertNotNull(app.getPackageManager().resolveActivity(callback, 0));
        app.startActivity(callback);
        assertFalse(run("screen").contains("(no activity)"));
        assertOn(MainActivity.class);
    }
}
