package com.tortatix.movies.device;

import com.facebook.soloader.SoLoader;
import com.tortatix.movies.App;

/**
 * The phone stand-in (Robolectric hosts the app; this package does what a phone and its user do):
 * the app's own Application, started the way a phone starts it. Robolectric gives no native library
 * folder (ApplicationInfo.nativeLibraryDir is null), so SoLoader goes into test mode before
 * App.onCreate calls Fresco.initialize.
 */
public class PhoneApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
