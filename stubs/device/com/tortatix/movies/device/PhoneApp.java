package com.tortatix.movies.device;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.tortatix.movies.App;

/**
 * The phone stand-in (Robolectric hosts the app; this package does what a phone and its user do):
 * the app's own Application, started the way a phone starts it. Robolectric gives no native library
 * folder (ApplicationInfo.nativeLibraryDir is null), so SoLoader goes into test mode before
 * App.onCreate calls Fresco.initialize. Nor has the host Fresco's native image-pipeline library,
 * where downloaded pictures go by default: Fresco is then set up again to keep them on the Java heap.
 */
public class PhoneApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
    }
}
