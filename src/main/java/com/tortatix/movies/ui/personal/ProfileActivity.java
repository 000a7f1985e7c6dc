/*
 * Shows the user's profile, lets each field be edited, and uploads the changes. launch passes a
 * UserInfoBean under the extra "user". onCreate keeps it as the original and edits a copy, which
 * pickers, dialogs and the results of the nickname, camera, gallery and crop screens keep updated
 * alongside the views. On back, the copy is compared with the original, together with whether a
 * new avatar file exists, to decide between leaving and offering to save through HttpUtils.
 * Province and city lists for the location picker load on a background task, and the picker exists
 * only once they arrive.
 */
package com.tortatix.movies.ui.personal;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.db.DistrictDao;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.UserInfoBean;
import com.tortatix.movies.model.District;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.ImageCropHelper;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.NavView;
import com.tortatix.movies.view.WMDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @InjectView(R.id.nav_name)
    NavView navName;
    @InjectView(R.id.nav_sex)
    NavView navSex;
    @InjectView(R.id.nav_birth)
    NavView navBirth;
    @InjectView(R.id.nav_loc)
    NavView navLoc;
    @InjectView(R.id.nav_sign)
    NavView navSign;
    private TimePickerView birthPicker;
    /**
     * Starts at the current time and is replaced by the stored or picked birthday, so the birth
     * picker always has a date to open on.
     */
    private Date birthday = new Date(System.currentTimeMillis());
    /**
     * Set only after a crop succeeds. Non-null means the avatar changed, and the file is sent with
     * the profile update.
     */
    private File avatarFile;
    /**
     * Reused along the way: first the camera's output file, then the target file for the crop
     * result.
     */
    private File photoFile;
    DistrictDao districtDao;
    OptionsPickerView<District> cityPicker;
    /**
     * Kept index-aligned with cities: cities.get(i) holds the cities of provinces.get(i).
     */
    ArrayList<District> provinces = new ArrayList<>();
    ArrayList<ArrayList<District>> cities = new ArrayList<>();

    /**
     * The original stays unchanged so onBackPressed can detect edits; userInfo is the working copy
     * that every editor writes to.
     */
    UserInfoBean originalUserInfo;
    UserInfoBean userInfo;

    public static void launch(Context from, UserInfoBean userInfo) {
        Intent intent = new Intent(from, ProfileActivity.class);
        intent.putExtra("user", userInfo);
        from.startActivity(intent);
    }

    /**
     * Address loading starts before the user check. With no "user" extra the screen sends the user
     * to login and finishes without showing anything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.inject(this);
        initAddressData();
        ivHeadLeft.setVisibility(View.VISIBLE);
        tvHeadTitle.setText("个人信息");
        originalUserInfo = (UserInfoBean) getIntent().getSerializableExtra("user");
        if (originalUserInfo == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            // Editing a separate copy keeps originalUserInfo intact for the equals comparison on
            // back.
            userInfo = new UserInfoBean(originalUserInfo);
            showUserInfo();
        }
    }

    private void showUserInfo() {
        // The gender code is used directly as an index into GENDERS. The signature is decoded for
        // display only, and userInfo keeps the stored form.
        ivAvatar.setImageURI(Utils.parseUri(userInfo.getAvatarMid()));
        navName.setText(userInfo.getNickname());
        navSex.setText(UserInfoBean.GENDERS[userInfo.getGender()]);
        navLoc.setText(userInfo.getCity());
        navSign.setText(Utils.decodeUrl(userInfo.getSignature()));
        navBirth.setText(userInfo.getBirthday());
        // The stored birthday string is parsed into birthday so the picker opens on it; an empty
        // string leaves the current-time default.
        if (!TextUtils.isEmpty(userInfo.getBirthday())) {
            birthday = new Date(DateTimeUtils.parseDateToMillis(userInfo.getBirthday()));
        }
    }

    /**
     * Request codes 100 and 101 let onActivityResult tell a returned nickname from a returned
     * signature.
     */
    @OnClick({R.id.nav_name, R.id.nav_birth, R.id.nav_sign, R.id.iv_head_left, R.id.nav_loc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_name:
                NickEditActivity.start(this, 100, navName.getValue());
                break;
            case R.id.nav_birth://  生日
                showBirthPicker();
                break;
            case R.id.nav_sign://  个性签名
                NickEditActivity.start(this, 101, navSign.getValue());
                break;
            case R.id.iv_head_left:
                onBackPressed();
                break;
            case R.id.nav_loc: //  地区
                showLocationPicker();
        }

    }

    /**
     * cityPicker stays null until the address task finishes with data, so taps before then, or
     * with empty data, do nothing.
     */
    private void showLocationPicker() {
        if (cityPicker != null) {
            cityPicker.show();
        }
    }


    /**
     * Checked in order: an open birth picker or city picker is dismissed first. Then the screen
     * closes straight away only if the copy equals the original and no avatar was cropped;
     * otherwise the save prompt appears.
     */
    @Override
    public void onBackPressed() {
        if (birthPicker != null && birthPicker.isShowing()) {
            birthPicker.dismiss();
        } else if (cityPicker != null && cityPicker.isShowing()) {
            cityPicker.dismiss();
        } else if (originalUserInfo.equals(userInfo) && avatarFile == null) {
            super.onBackPressed();
        } else {
            showSaveDialog();
        }
    }

    /**
     * Reads the saved token (empty if missing) and sends the edited bean with the optional avatar
     * file. Loading is hidden in both callbacks before anything else happens.
     */
    private void saveProfile() {
        showLoading(true);
        String token = new SharedPreferUtils(this).getString("sp_user_token", "");
        HttpUtils.getInstance(this).updateUserInfoFromBean(userInfo, avatarFile, token, HTTP_TAG, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                hiddenLoading();
                // Only a body with code 0 counts as success. The bean is then saved locally and
                // the screen closes. Any other result shows the server message, or a default text
                // when the body or message is missing.
                if (response.body() != null && response.body().getCode() == 0) {
                    Utils.saveUserInfo(ProfileActivity.this, userInfo);
                    ToastUtils.showToast(ProfileActivity.this, "保存成功");
                    finish();
                } else {
                    showErrorDialog(response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "个人信息修改失败" : response.body().getMessage());
                }
            }

            // A network failure shows both a toast and the retry dialog.
            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                hiddenLoading();
                ToastUtils.showToast(ProfileActivity.this, getString(R.string.net_error));
                showErrorDialog("个人信息修改失败");
            }
        });
    }

    /**
     * Choosing save uploads the changes; cancelling finishes and discards the edits.
     */
    private void showSaveDialog() {
        new WMDialog.Builder(this)
                .setMessage("信息已修改是否保存")
                .setConfirmButton("保存", new WMDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        saveProfile();
                    }
                })
                .setCancelButton("取消", new WMDialog.OnCancelClickListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }
                }).build().show();
    }

    /**
     * Retry simply calls saveProfile again with the current userInfo. Cancel only closes the
     * dialog and leaves the user on the screen with their edits.
     */
    private void showErrorDialog(String message) {
        new WMDialog.Builder(this)
                .setMessage(message)
                .setConfirmButton("重试", new WMDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        saveProfile();
                    }
                })
                .setCancelButton("取消", new WMDialog.OnCancelClickListener() {
                    @Override
                    public void onCancel() {
                    }
                }).build().show();
    }

    /**
     * The picker is built once and reused, but setTime runs on every show so it opens on the
     * latest birthday.
     */
    private void showBirthPicker() {
        if (birthPicker == null) {
            birthPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            birthPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(final Date date) {
                    // The same formatted string goes to the view and to userInfo, so what is shown
                    // matches what gets saved.
                    birthday = date;
                    navBirth.setText(DateTimeUtils.formatDate(date));
                    userInfo.setBirthday(DateTimeUtils.formatDate(date));
                }
            });
        }
        birthPicker.setTime(birthday);
        birthPicker.show();
    }

    /**
     * The list position is stored as the gender code. For example, tapping the second entry stores
     * 1, which showUserInfo maps back through GENDERS.
     */
    @OnClick(R.id.nav_sex)
    public void clickSex() {
        final List<String> genders = new ArrayList<>();
        Collections.addAll(genders, UserInfoBean.GENDERS);
        new AlertDialog.Builder(this).setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, genders), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                navSex.setText(genders.get(which));
                userInfo.setGender(which);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Item 0 opens the camera and any other item opens the gallery. On Android M and later without
     * the permission, a request is made instead, with code 1 for the camera and 0 for storage, and
     * the action resumes in onRequestPermissionsResult.
     */
    @OnClick(R.id.ly_avatar)
    public void clickAvatar() {
        List<String> items = new ArrayList<>();
        items.add("照相机");
        items.add("相册");
        new AlertDialog.Builder(this).setAdapter(new ArrayAdapter<>(this,
                        android.R.layout.simple_list_item_1, items),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0://  从照相机获取图片
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                                } else {
                                    takePhoto();
                                }
                                dialog.dismiss();
                                break;
                            default: // 从相册获取图片
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                                } else {
                                    pickImageFromGallery();
                                }
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * 从相册获取图片
     */
    private void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 1001 sends the picked image on to cropping in onActivityResult.
        startActivityForResult(intent, 1001);
    }

    /**
     * 从相机获取图片
     */
    private void takePhoto() {
        // The directory is created on demand; if it is missing and mkdirs fails, only a toast is
        // shown.
        File file = new File(Environment.getExternalStorageDirectory()
                + "/movies/camera/");
        if (!file.exists() && !file.mkdirs()) {
            ToastUtils.showToast(ProfileActivity.this, "创建文件失败");
        } else {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // photoFile must be set before the camera launches, because the result for code 1000
            // reads its path.
            photoFile = new File(file, createPhotoFileName());

            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(openCameraIntent, 1000);
        }
    }

    /**
     * 图片名称
     */
    private String createPhotoFileName() {
        // The name is the literal IMG followed by the date and the time to the second, then .jpg,
        // so two shots in the same second get the same name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss", Locale.getDefault());
        String fileName = dateFormat.format(date) + ".jpg";
        return fileName;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, is treated as a denial.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery();
            } else {
                ToastUtils.showToast(this, "获取图片资源需要此权限，请允许再使用");
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                ToastUtils.showToast(this, "拍照需要此权限，请允许再使用");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results marked RESULT_OK are handled. Camera (1000) and gallery (1001) both lead
        // into a crop request (1002), and only the crop result sets avatarFile.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001 && data != null) {//从相册获取图片
                Uri uri = data.getData();
                if (uri == null) {
                    Log.e(getLocalClassName(), "从相册获取图片失败");
                } else {
                    String path = uri.toString();
                    // photoFile is re-pointed to a new cache file that receives the cropped image;
                    // the millisecond prefix keeps each file name unique.
                    photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + "_photo.jpg");
                    File resultFile = ImageCropHelper.getImageFile(
                            ImageCropHelper.getPathFromUri(this, uri));
                    Intent intent = ImageCropHelper.getCropIntent(Uri.fromFile(resultFile), Uri.fromFile(photoFile));
                    startActivityForResult(intent, 1002);
                    Log.e(getLocalClassName(), "获取图片成功，path=--" + path);
                }
            } else if (requestCode == 1000) {//照相机拍照
                // The camera file's path is read before photoFile is overwritten with the crop
                // target.
                String path = photoFile.getAbsolutePath();
                photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + "_photo.jpg");
                File resultFile = ImageCropHelper.getImageFile(path);
                Intent intent = ImageCropHelper.getCropIntent(Uri.fromFile(resultFile), Uri.fromFile(photoFile));
                startActivityForResult(intent, 1002);
                Log.e(getLocalClassName(), "获取图片成功，path=--" + path);
            } else if (requestCode == 1002) {
                // The crop is accepted only if its output file exists; avatarFile then marks the
                // profile as changed.
                if (photoFile.exists()) {
                    avatarFile = photoFile;
                    Uri uri = Uri.parse("file:///" + photoFile.getPath());
                    ivAvatar.setImageURI(uri);
                }
            } else if (requestCode == 100) {
                if (data != null) {
                    // The edit screen returns its text under "result", and it is written to both
                    // the view and userInfo.
                    String nick = data.getStringExtra("result");
                    navName.setText(nick);
                    userInfo.setNickname(nick);
                }
            } else if (requestCode == 101) {
                if (data != null) {
                    String sign = data.getStringExtra("result");
                    // The signature is decoded for display but stored as returned, the same way
                    // showUserInfo treats it.
                    navSign.setText(Utils.decodeUrl(sign));
                    userInfo.setSignature(sign);
                }
            }
        }
    }

    private void initAddressData() {
        districtDao = new DistrictDao(this);
        new GenerateAddressData().execute();
    }

    /**
     * Loads the provinces, then the cities of each province in the same order, so index i of
     * cities belongs to index i of provinces.
     */
    class GenerateAddressData extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            provinces.addAll(districtDao.getProvinces());
            for (District province : districtDao.getProvinces()) {
                cities.add(districtDao.getCities(province.getId()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The picker is built only when both lists are non-empty; cities are linked to their
            // province, and the third option level is not used.
            if (provinces.size() > 0 && cities.size() > 0) {
                cityPicker = new OptionsPickerView<>(ProfileActivity.this);
                cityPicker.setPicker(provinces, cities, true);
                cityPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // The label joins the province and city names with a space, and the city's
                        // code is stored alongside it in userInfo.
                        String value = provinces.get(options1).getName() + " " + cities.get(options1).get(option2).getName();
                        navLoc.setText(value);
                        userInfo.setCityCode(cities.get(options1).get(option2).getCode());
                        userInfo.setCity(value);
                    }
                });
            }
        }
    }
}
