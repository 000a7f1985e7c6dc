/*
 * Drives the app from home through a film's stills into the viewer, checks the page counter as the
 * viewer opens and after a swipe, then saves the shown picture through a long press and checks
 * that one file lands in external storage.
 */
package com.tortatix.movies.ui.movie;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.tortatix.movies.AppTest;

import java.io.File;

import org.junit.Test;

/** The stills viewer. */
public class MovieVideoStillActivityTest extends AppTest {

    @Test
    public void stillsPageAndAPictureIsSavedToTheGallery() {
        home();
        String still = run("tap 星海远航", "tap 全部剧照", "tap view_second");
        assertOn(MovieVideoStillActivity.class);
        // Tapping view_second opens the viewer on the second of three stills, so the counter reads
        // "2/3". One swipe left then moves it to "3/3".
        assertTrue(still, still.contains("tv_page_num TextView \"2/3\""));
        assertTrue(run("swipe viewpager left").contains("tv_page_num TextView \"3/3\""));
        // The picture shown is taken from the image pipeline's cache.
        assertTrue(run("hold avatar").contains("[dialog"));
        assertTrue(run("tap 保存").contains("[toast] 图片保存成功"));
        // File.list() returns null when the ExampleCinema folder does not exist, so the null check
        // fails the test there instead of throwing. The length check needs exactly one saved
        // picture.
        String[] saved = new File(Environment.getExternalStorageDirectory(), "ExampleCinema").list();
        assertTrue(saved != null && saved.length == 1 && saved[0].endsWith(".jpg"));
    }
}
