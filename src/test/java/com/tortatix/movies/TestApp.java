package com.tortatix.movies;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric takes this ("Test" + the manifest's application class) in place of App. Under
 * Robolectric the native library folder is null, so Fresco's SoLoader is put in test mode first.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
