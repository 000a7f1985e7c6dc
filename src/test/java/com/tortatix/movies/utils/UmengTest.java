package com.tortatix.movies.utils;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import com.mcxiaoke.packer.helper.PackerNg;
import com.tortatix.movies.AppTest;
import com.umeng.analytics.AnalyticsConfig;

import org.junit.Test;

/** Analytics, set up by the app at its start. */
public class UmengTest extends AppTest {

    /** Analytics run with the manifest's app key and the channel packed into the app. */
    @Test
    public void analyticsStartWithTheManifestKeyAndThePackedChannel() throws Exception {
        home();
        String key = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("UMENG_APPKEY");
        assertEquals(key, AnalyticsConfig.getAppkey(app));
        assertEquals(PackerNg.getMarket(app, "northwind"), AnalyticsConfig.getChannel(app));
    }
}
