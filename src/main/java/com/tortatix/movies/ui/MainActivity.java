/*
 * Hosts the app's four bottom tabs and runs the start-up checks. onCreate reads the launch extras,
 * wires the tab TextViews to onClick and simulates a click to open the first tab; onClick marks
 * the chosen view selected and calls showFragmentWithArgs, which keeps one fragment per tag and
 * hides the one shown before. For a logged-in user launched without an isInvalidToken extra, a
 * loading dialog stays up until an InvalidTokenEvent is delivered, and onInvalidTokenEvent logs
 * out if the token was invalid. The static instance field backs isAlive, and consumeCityCode and
 * consumeCityName hand out the launch city only once.
 */
package com.tortatix.movies.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.event.InvalidTokenEvent;
import com.tortatix.movies.event.LogoutEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.CityBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.location.LocationInfo;
import com.tortatix.movies.location.LocationUtil;
import com.tortatix.movies.ui.choose.CinemaChooseActivity;
import com.tortatix.movies.ui.cinema.CinemaFragment;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.common.BaseFragment;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.movie.MovieFragment;
import com.tortatix.movies.ui.personal.PersonalFragment;
import com.tortatix.movies.ui.sell.SellFragment;
import com.tortatix.movies.ui.upgrade.UpgradeUtil;
import com.tortatix.movies.utils.BannerStatsUtils;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.view.WMDialog;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tags name each tab's fragment in the FragmentManager; TAG_SELL and TAG_CINEMA are also the
     * only tab_tag extras onCreate maps to their own tab, and any other non-empty value, TAG_MY
     * included, opens the movie tab.
     */
    public static final String TAG_MOVIE = "tag_movie";
    public static final String TAG_CINEMA = "tag_cinema";
    public static final String TAG_SELL = "tag_sell";
    public static final String TAG_MY = "tag_my";

    @InjectView(R.id.rb_movie)
    TextView mMovieBtn;
    @InjectView(R.id.rb_cinema)
    TextView mCinemaBtn;
    @InjectView(R.id.rb_sell)
    TextView mSellBtn;
    @InjectView(R.id.rb_personal)
    TextView mPersonalBtn;
    @InjectView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;

    private FragmentManager fragmentManager;
    private String tabTag;
    private String cityCode;
    private String cityName;
    /**
     * Set at the start of onCreate and cleared in finish, so isAlive is true from creation until
     * finishing begins.
     */
    private static MainActivity instance = null;
    /**
     * The fragment on screen; showFragmentWithArgs hides it before showing the next one.
     */
    Fragment currentFragment;
    /**
     * Only created when a logged-in user starts without an isInvalidToken extra;
     * onInvalidTokenEvent dismisses it.
     */
    private ProgressDialog loadingDialog;

    SharedPreferUtils prefs;

    /**
     * 启动主页，根据isInvalidToken展现不同的loading效果
     */
    public static void startWithInvalidFlag(Context context, Boolean isInvalidToken) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("isInvalidToken", isInvalidToken);
        context.startActivity(intent);
    }

    public static void startWithTab(Context context, String tag, String cityCode, String cityName,
                                    Boolean isInvalidToken) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab_tag", tag);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("cityName", cityName);
        intent.putExtra("isInvalidToken", isInvalidToken);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP finishes any activities above an existing MainActivity in the task, and NEW_TASK
     * lets a context that is not an activity start it.
     */
    public static void startWithTabNewTask(Context context, String tag, String cityCode,
                                           String cityName, Boolean isInvalidToken) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab_tag", tag);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("cityName", cityName);
        intent.putExtra("isInvalidToken", isInvalidToken);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        // The saved state is emptied before super.onCreate, so nothing is restored from it and the
        // tabs are rebuilt from the intent extras below.
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //状态栏透明
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);

        prefs = new SharedPreferUtils(this);
        // 已经登录过的用户显示loading，token过期则登出
        if (!TextUtils.isEmpty(prefs.getString("sp_user_id", ""))) {
            // Example: null shows the loading dialog until an InvalidTokenEvent arrives, true logs
            // out and opens login at once, and false does nothing here.
            Boolean isInvalidToken = (Boolean) getIntent().getSerializableExtra("isInvalidToken");
            if (isInvalidToken == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setMessage("加载中...");
                loadingDialog.show();
            } else if (isInvalidToken) {
                //token 过期，登出
                logout(this);
                LoginActivity.startWithJustLogin(this);
            }
        }

        tabTag = getIntent().getStringExtra("tab_tag");
        cityCode = getIntent().getStringExtra("cityCode");
        cityName = getIntent().getStringExtra("cityName");
        fragmentManager = getSupportFragmentManager();
        mMovieBtn.setOnClickListener(this);
        mCinemaBtn.setOnClickListener(this);
        mSellBtn.setOnClickListener(this);
        mPersonalBtn.setOnClickListener(this);;

        // performClick goes through onClick, so the starting tab gets the same selection state and
        // fragment handling as a user tap; an empty or unknown tag opens the movie tab.
        if (TextUtils.isEmpty(tabTag)) {
            mMovieBtn.performClick();
        } else if (tabTag.equals(TAG_SELL)) {
            mSellBtn.performClick();
        } else if(tabTag.equals(TAG_CINEMA)) {
            mCinemaBtn.performClick();
        } else {
            mMovieBtn.performClick();
        }

        //检查更新
        UpgradeUtil.checkUpdate(this, false);

        locationUtil = LocationUtil.getInstance(this);
        locationUtil.startLocation(new LocationUtil.OnLocationListener() {
            @Override
            public void onLocationSuccess(LocationInfo location, CityBean city) {
                //和本地城市一样则不切换
                if (!prefs.getString("sp_city_code", "").equals(city.getCityCode())) {
                    promptCityChange(city);
                }
            }

            @Override
            public void onLocationFailed() {
            }
        });

        BannerStatsUtils.getInstance(this).uploadStats();
        checkOppoNotification();
    }

    /**
     * Asks OPPO users at most five times per app version to enable notifications, with the wait
     * doubling each time. The preference holds "version_count_millis". With no entry for this
     * version, count 0 and last time 0 make the first prompt show at once. Later launches use the
     * stored count plus one and need 2, 4, 8 and then 16 days since the last prompt; once the
     * stored count reaches 4, the next count is 5 and no further prompt appears. A launch that is
     * too early stores nothing, so the same count is tried again next time.
     */
    private void checkOppoNotification() {
        if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
            SharedPreferUtils sharedPreferUtils = new SharedPreferUtils(getApplicationContext());
            String notificationFlag = sharedPreferUtils.getString("oppo", null);
            String versionName = null;
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            long currentMills = System.currentTimeMillis();
            int hint = 0;
            long lastMills = 0;
            // A stored value from another version fails the prefix test and the sequence restarts
            // at count 0.
            if (!TextUtils.isEmpty(notificationFlag)&& notificationFlag.startsWith(versionName + "_")) {
                String[] split = notificationFlag.split("_");
                hint = Integer.valueOf(split[1]);
                hint = hint + 1;
                lastMills = Long.valueOf(split[2]);
            }
            if (hint < 5) {
                if (currentMills - lastMills >= Math.pow(2, hint) * 24 * 60 * 60 * 1000) {
                    sharedPreferUtils.putString("oppo", versionName + "_" + hint + "_" + currentMills);
                    new AlertDialog.Builder(this)
                            .setTitle("\"示例App\"想给您发送推送通知")
                            .setMessage("\"通知\"主要包括促销活动、影城最新动态等，请在设置中打开")
                            .setPositiveButton("好", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the system details page for this app, where
                                    // notifications can be switched on.
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("残忍的拒绝", null)
                            .setCancelable(true)
                            .create()
                            .show();
                }
            }
        }
    }

    @Override
    public void finish() {
        // Clearing instance here, not on destroy, makes isAlive false as soon as finishing starts.
        instance = null;
        super.finish();
    }

    public static boolean isAlive() {
        return instance != null;
    }

    private void showFragment(String clazz, String tag) {
        showFragmentWithArgs(clazz, tag, null);
    }

    /**
     * Reuses the fragment already registered under tag, or instantiates clazz with args and adds
     * it to R.id.fragment_layout under that tag so later lookups find it. Only BaseFragment
     * subclasses get the lifecycle hooks: the outgoing one gets onLoadFinish, and a returning one
     * gets onLoadStart and onRetry before it is shown.
     */
    private void showFragmentWithArgs(String clazz, String tag, Bundle args) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(this, clazz, args);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            if (currentFragment instanceof BaseFragment) {
                ((BaseFragment) currentFragment).onLoadFinish();
            }
            transaction.hide(currentFragment);
        }
        currentFragment = fragment;
        // A newly created fragment is added rather than shown, so the reload hooks run only when
        // switching back to an existing tab.
        if (fragment.isAdded()) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onLoadStart();
                ((BaseFragment) fragment).onRetry();
            }
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_layout, fragment, tag);
        }
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        // Tapping the tab that is already selected does nothing, so showFragment is never asked to
        // hide and reshow the current fragment.
        if (!view.isSelected()) {
            // Clears the selected state on every child of the bottom bar, not only on the four tab
            // buttons.
            for (int i = 0; i < mBottomLayout.getChildCount(); i++) {
                View child = mBottomLayout.getChildAt(i);
                child.setSelected(false);
            }
            view.setSelected(true);
            switch (view.getId()) {
                case R.id.rb_movie:
                    showFragment(MovieFragment.class.getName(), TAG_MOVIE);
                    break;
                case R.id.rb_cinema:
                    showFragment(CinemaFragment.class.getName(), TAG_CINEMA);
                    break;
                case R.id.rb_sell:
                    showFragment(SellFragment.class.getName(), TAG_SELL);
                    break;
                case R.id.rb_personal:
                    showFragment(PersonalFragment.class.getName(), TAG_MY);
                    break;
            }
        }
    }

    /**
     * Read from preferences on each call; empty when no cinema has been chosen.
     */
    public String getCinemaCode() {
        return prefs.getString("sp_cinema_code", "");
    }

    public String getCinemaName() {
        return prefs.getString("sp_cinema_name", "");
    }

    /**
     * Returns the city code from the launch intent once and then null; for example, the first call
     * returns the extra and a second call returns null.
     */
    public String consumeCityCode() {
        String code = cityCode;
        cityCode = null;
        return code;
    }

    public String consumeCityName() {
        String name = cityName;
        cityName = null;
        return name;
    }

    /**
     * Asks for the located city's cinema list and offers the switch only when the reply has code 0
     * and at least one cinema, so a city with no cinemas never prompts. Confirming opens
     * CinemaChooseActivity for that city; cancelling or a failed request does nothing.
     */
    private void promptCityChange(final CityBean city) {
        HttpUtils.getInstance(this).getCinemaList(city.getCityCode(), CinemaChooseActivity
                .class.getName(), new Callback<Result<List<CinemaBean>>>() {

            @Override
            public void onResponse(Call<Result<List<CinemaBean>>> call, Response<Result<List<CinemaBean>>> response) {
                // The reply can arrive after the activity has started finishing; no dialog is
                // shown then.
                if (isFinishing()) {
                    return;
                }
                if (response.body().getCode() == 0 && response.body().getResult() != null
                        && response.body().getResult().size() > 0) {
                    new WMDialog.Builder(MainActivity.this).setMessage("定位您在" + city.getCityName() + "，是否切换?")
                            .setOnCancelListener(new WMDialog.OnCancelClickListener() {
                                @Override
                                public void onCancel() {

                                }
                            }).setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            CinemaChooseActivity.start(MainActivity.this, city.getCityCode(), city
                                    .getCityName(), true, true, true, true);
                        }
                    }).build().show();
                }
            }

            @Override
            public void onFailure(Call<Result<List<CinemaBean>>> call, Throwable t) {
                // Do nothing
            }
        });
    }

    LocationUtil locationUtil;

    int statusBarHeight = 0;
    /**
     * Returns the cached height once it is positive; otherwise reads the status_bar_height id from
     * the internal dimen class by reflection and converts it to pixels. On any exception it
     * returns the fallback 38 without caching it, so the next call tries again.
     */
    public int getStatusBarHeight() {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        } else {
            int result = 38;
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = getResources().getDimensionPixelSize(x);
                result = statusBarHeight;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidTokenEvent(InvalidTokenEvent event) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (!TextUtils.isEmpty(new SharedPreferUtils(this).getString("sp_user_id", "")) &&
                event.isInvalid()) {
            logout(this);
            LoginActivity.startWithJustLogin(this);
        }
    }

    /**
     * The user id is read and placed in the LogoutEvent before the login keys are removed, so
     * subscribers still receive it. Static so onCreate and the event handler share it.
     */
    private static void logout(Context context) {
        SharedPreferUtils sharedPreferUtils = new SharedPreferUtils(context);
        EventBus.getDefault().post(new LogoutEvent(context, sharedPreferUtils.getString("sp_user_id", null)));
        sharedPreferUtils.remove("sp_login_user");
        sharedPreferUtils.remove("sp_user_id");
        sharedPreferUtils.remove("sp_user_name");
        sharedPreferUtils.remove("sp_user_token");
    }
}
