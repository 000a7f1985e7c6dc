package com.tortatix.movies.ui.movie;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.tortatix.movies.AppTest;
import com.tortatix.movies.http.bean.FilmVideoStillBean;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** J11, the stills viewer. */
public class MovieVideoStillActivityTest extends AppTest {

    @Test
    public void stillsPageAndALoadedPictureIsSavedToTheGallery() {
        home();
        String still = run("tap 星海远航", "tap 全部剧照", "tap view_second");
        assertOn(MovieVideoStillActivity.class);
        assertTrue(still, still.contains("tv_page_num TextView \"2/3\""));
        assertTrue(run("swipe viewpager left").contains("tv_page_num TextView \"3/3\""));
        // The server stand-in serves no pictures: until one is in the image cache there is nothing to save.
        assertFalse(run("hold avatar").contains("保存"));

        List<FilmVideoStillBean> stills = ReflectionHelpers.getField(phone.top(), "stills");
        cachePicture(stills.get(2).getResourceUrl());
        assertTrue(run("hold avatar").contains("[dialog"));
        assertTrue(run("tap 保存").contains("[toast] 图片保存成功"));
        String[] saved = new File(Environment.getExternalStorageDirectory(), "ExampleCinema").list();
        assertTrue(saved != null && saved.length == 1 && saved[0].endsWith(".jpg"));
    }

    /** What the image pipeline keeps once it has shown the picture at the url. */
    private static void cachePicture(String url) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        CloseableReference<CloseableImage> image = CloseableReference.<CloseableImage>of(
                new CloseableStaticBitmap(bitmap, b -> { }, ImmutableQualityInfo.FULL_QUALITY, 0));
        Fresco.getImagePipeline().getBitmapMemoryCache().cache(
                DefaultCacheKeyFactory.getInstance().getBitmapCacheKey(ImageRequest.fromUri(Uri.parse(url)), null), image);
    }
}
