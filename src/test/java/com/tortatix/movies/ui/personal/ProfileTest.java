package com.tortatix.movies.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.tortatix.movies.AppTest;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.utils.Utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;

/** The profile and its nickname and signature editor, signed in as the seeded user. */
public class ProfileTest extends AppTest {

    @Before
    public void openProfile() {
        home();
        signIn();
        run("tap ly_account");
        assertOn(ProfileActivity.class);
    }

    private ProfileActivity profile() {
        return (ProfileActivity) phone.top();
    }

    @Test
    public void aNewAvatarGenderAndBirthdayAreSavedToTheServer() {
        // The camera and the crop screen are other apps: here they write a picture where asked.
        phone.install(MediaStore.ACTION_IMAGE_CAPTURE, i -> answer(i.getParcelableExtra(MediaStore.EXTRA_OUTPUT), null));
        phone.install("com.android.camera.action.CROP", i -> answer(i.getParcelableExtra(MediaStore.EXTRA_OUTPUT), i.getData()));
        String s = run("tap ly_avatar", "tap 照相机");
        assertTrue(s, s.contains("[permission] android.permission.CAMERA allowed") && s.contains("CROP"));
        run("tap nav_sex", "tap 女");
        assertTrue(run("tap nav_birth").contains("NumberPicker \"1990\""));
        assertTrue(run("touch 1990 50 85", "tap OK").contains("tv_value TextView \"1991-05-20\""));
        assertTrue(run("back").contains("信息已修改是否保存"));
        assertTrue(run("tap 保存").contains("[toast] 保存成功"));
        assertOn(MainActivity.class);

        String again = run("wait 300", "tap ly_account");
        assertTrue(again, again.contains("tv_value TextView \"女\"") && again.contains("tv_value TextView \"1991-05-20\""));
        assertTrue(profile().userInfo.getAvatarMid(), profile().userInfo.getAvatarMid().contains("/avatar/10001"));
    }

    /** Another app's answer: a picture written to the output (the source's, else a new one). */
    private static ActivityResult answer(Uri output, Uri source) {
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            if (source != null) {
                out.write(Files.readAllBytes(Paths.get(source.getPath())));
            } else {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return new ActivityResult(Activity.RESULT_OK, null);
    }

    @Test
    public void theNicknameComesBackAsTypedAndTheSignatureUrlEncoded() {
        assertOn(NickEditActivity.class, "tap nav_name");
        assertTrue(run("type et_name 爆米花", "tap 完成").contains("tv_value TextView \"爆米花\""));
        assertOn(NickEditActivity.class, "tap nav_sign");
        String s = run("type et_name 爱看电影 & 爆米花 100%", "tap 完成");
        assertTrue(s, s.contains("tv_value TextView \"爱看电影 & 爆米花 100%\""));
        assertEquals(Utils.encodeUrl("爱看电影 & 爆米花 100%"), profile().userInfo.getSignature());
        assertEquals("爆米花", profile().userInfo.getNickname());
    }

    private void assertOn(Class<? extends Activity> screen, String command) {
        run(command);
        assertOn(screen);
    }

    @Test
    public void aNicknameTooShortOrTooLongIsRefused() {
        run("tap nav_name");
        assertTrue(run("type et_name 王", "tap 完成").contains("[toast] 昵称长度不能小于2个"));
        assertTrue(run("type et_name 王\u0001王", "tap 完成").contains("[toast] 昵称仅可填中英文、数字、_或者减号"));
        assertOn(NickEditActivity.class);
        assertTrue(run("type et_name 一二三四五六七八九十一二三四五六").contains("et_name EditText \"一二三四五六七八九十一二三四五\""));
        assertTrue(run("tap 完成").contains("tv_value TextView \"一二三四五六七八九十一二三四五\""));
    }

    @Test
    public void theRegionPickerListsTheChosenProvincesCities() {
        String picker = run("tap nav_loc");
        assertTrue(picker, picker.contains("NumberPicker \"北京\"") && picker.contains("NumberPicker \"东城\""));
        // The city's code is its division code.
        assertTrue(run("tap OK").contains("tv_value TextView \"北京 东城\""));
        assertEquals("110101", profile().userInfo.getCityCode());
        run("tap nav_loc");
        // Above the first province the wheel turns round to the last: 海外, which has no cities.
        String last = run("touch 北京 50 15");
        assertTrue(last, last.contains("NumberPicker \"海外\"") && last.contains("NumberPicker \"\""));
        assertTrue(run("touch 海外 50 15").contains("NumberPicker \"花地玛\""));
        assertTrue(run("touch 花地玛 50 85").contains("NumberPicker \"圣安多\""));
        assertTrue(run("tap OK").contains("tv_value TextView \"澳门 圣安多\""));
        assertEquals("澳门 圣安多", profile().userInfo.getCity());
    }

    @Test
    public void leavingTheProfileWithChangesAsksBeforeDiscarding() {
        assertTrue(run("back").contains("== ui.MainActivity"));
        run("tap ly_account", "tap nav_sex", "tap 女");
        String asked = run("back");
        assertOn(ProfileActivity.class);
        assertTrue(asked, asked.contains("[dialog WMDialog]") && asked.contains("信息已修改是否保存"));
        run("tap 取消", "wait 300");
        assertOn(MainActivity.class);
        assertTrue(run("tap ly_account").contains("tv_value TextView \"男\""));
    }
}
