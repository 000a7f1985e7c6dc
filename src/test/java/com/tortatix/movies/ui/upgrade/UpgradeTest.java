package com.tortatix.movies.ui.upgrade;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tortatix.movies.AppTest;

import org.junit.Test;

/** The upgrade check against the server's latest version (2, usable from 1). */
public class UpgradeTest extends AppTest {

    /** Home offers the newer version; confirming downloads it and opens the installer when it completes. */
    @Test
    public void homeOffersTheUpgradeAndConfirmingDownloadsAndInstallsIt() {
        launch();
        String offer = run("wait 3500", "tap 北京", "tap 北京星河影城");
        assertTrue(offer, offer.contains("发现新版本") && !offer.contains("当前版本不可用"));
        String done = run("tap 确定");
        assertTrue(done, done.contains("[toast] 正在后台下载中...") && done.contains("download/movies-2.apk complete"));
        assertTrue(done, done.contains("[intent] VIEW file:") && done.contains("/download/movies.apk type=application/vnd.android.package-archive"));
    }

    /** An installed version below the server's minimum: the offer can't be dismissed, and closing it leaves the app. */
    @Test
    public void aForcedUpgradeCantBeDismissed() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        launch();
        String offer = run("wait 3500", "tap 北京", "tap 北京星河影城");
        assertTrue(offer, offer.contains("当前版本不可用"));
        assertTrue(run("back").contains("当前版本不可用"));
        assertTrue(run("tap 关闭").contains("(home screen: the app has no activity)"));
    }
}
