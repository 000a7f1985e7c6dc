package com.tortatix.movies;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tortatix.movies.utils.PushUtil;
import com.tortatix.movies.utils.UmengUtil;

/**
 * The application: sets up image loading, analytics and push once per process.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        UmengUtil.init(this);
        PushUtil.init(this);
    }
}
