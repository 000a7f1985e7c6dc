/*
 * Shows a splash screen while the login token is checked, optionally displays a banner, and then
 * moves to the next screen. onCreate registers a fresh CheckTokenReceiver and sends it the check
 * broadcast; its InvalidTokenEvent result is kept in invalidToken and handed to PushUtil when the
 * splash ends. loadBanner schedules a fallback end, then fetches a banner; a loaded image starts a
 * countdown, while no banner or a failed load leads to scheduleFinish, which keeps the splash up
 * for at least MIN_SPLASH_MS. All timing runs through the handler, whose finish branch routes to
 * city selection or the launch push handler, opens the banner link if it was clicked, and
 * finishes.
 */
package com.tortatix.movies.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tortatix.movies.R;
import com.tortatix.movies.event.InvalidTokenEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.BannerDataBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.receiver.CheckTokenReceiver;
import com.tortatix.movies.ui.choose.CityChooseActivity;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.personal.WebViewActivity;
import com.tortatix.movies.utils.BannerStatsUtils;
import com.tortatix.movies.utils.PushUtil;
import com.tortatix.movies.utils.SharedPreferUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends BaseActivity {

    /**
     * SPLASH_TIMEOUT_MS is how long a loaded banner stays, SPLASH_DELAY_MS the fallback end when
     * nothing reschedules, and MIN_SPLASH_MS the shortest splash when no banner is shown.
     */
    private static final int SPLASH_TIMEOUT_MS = 3000;
    private static final int SPLASH_DELAY_MS = 3000;
    private static final int MIN_SPLASH_MS = 1500;

    private static final int MSG_FINISH = 0;
    private static final int MSG_TIMER = 1;
    private static final int MSG_CLICK = 2;

    @InjectView(R.id.img)
    SimpleDraweeView mImg;
    @InjectView(R.id.timer)
    TextView mTimer;

    private SharedPreferUtils prefs;
    /**
     * Stays null until the token event arrives; if the splash ends first, null is what
     * handleLaunchPush receives.
     */
    private Boolean invalidToken;
    private long startTime;
    private BannerDataBean banner;

    /**
     * Created with no looper argument on the main thread, so messages are handled on the main
     * thread.
     */
    private Handler handler = new Handler() {
        // The countdown: each MSG_TIMER lowers it and shows it, for example 2 and then 1, and no
        // further tick is sent once it reaches 1.
        private int secondsLeft = 3;
        private boolean clickedBanner;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // There is no break, so MSG_CLICK marks the click and then runs the same routing
                // as MSG_FINISH.
                case MSG_CLICK:
                    clickedBanner = true;
                case MSG_FINISH:
                    //未选择城市则先选择城市
                    if (TextUtils.isEmpty(prefs.getString("sp_city_code", ""))) {
                        CityChooseActivity.startWithOptions(WelcomeActivity.this, true, false, true,
                                false, true);
                    } else {
                        PushUtil.handleLaunchPush(WelcomeActivity.this, invalidToken);
                    }

                    // The banner page is started after the next screen, so it opens over it, and
                    // the click is counted for the banner stats.
                    if (clickedBanner && banner != null && !TextUtils.isEmpty(banner.getLinkUrl
                            ())) {
                        WebViewActivity.start(WelcomeActivity.this, banner.getTitle(), banner
                                .getLinkUrl());
                        BannerStatsUtils.getInstance(getApplicationContext()).addClick(banner
                                .getId());
                    }
                    finish();
                    break;
                default:
                    mTimer.setText(--secondsLeft + "秒跳过");
                    if (secondsLeft > 1) {
                        sendEmptyMessageDelayed(MSG_TIMER, 1000);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.inject(this);
        prefs = new SharedPreferUtils(this);

        // Registered before the broadcast is sent so the receiver catches it; it unregisters
        // itself once it has a result.
        registerReceiver(new CheckTokenReceiver(), new IntentFilter(CheckTokenReceiver
                .ACTION_CHECK_TOKEN));
        sendBroadcast(new Intent(CheckTokenReceiver.ACTION_CHECK_TOKEN));

        loadBanner();
    }

    private void loadBanner() {
        // The fallback end fires after 3 s unless startCountdown or scheduleFinish replaces it
        // first.
        handler.sendEmptyMessageDelayed(MSG_FINISH, SPLASH_DELAY_MS);
        startTime = System.currentTimeMillis();

        HttpUtils.getInstance(this).getAdvs(2, HTTP_TAG,
                new Callback<Result<List<BannerDataBean>>>() {
                    @Override
                    public void onResponse(Call<Result<List<BannerDataBean>>> call, Response<Result<List<BannerDataBean>>> response) {
                        // Only the first banner is used; a nonzero code or an empty list ends the
                        // splash through scheduleFinish.
                        if (response.body().getCode() == 0) {
                            List<BannerDataBean> bannerList = response.body().getResult();
                            if (bannerList != null && !bannerList.isEmpty()) {
                                banner = bannerList.get(0);
                                showBannerImage();
                                return;
                            }
                        }
                        scheduleFinish();
                    }

                    @Override
                    public void onFailure(Call<Result<List<BannerDataBean>>> call, Throwable t) {
                        scheduleFinish();
                    }
                });
    }

    private void showBannerImage() {
        // Fresco reports the final image to startCountdown and a failed load to scheduleFinish;
        // intermediate images do nothing.
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable
                                        Animatable animatable) {
                onImageReady(id, imageInfo, animatable);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                onIntermediateImage(id, imageInfo);
            }

            public void onImageReady(String id, @Nullable ImageInfo imageInfo, @Nullable
                                     Animatable animatable) {
                startCountdown();
            }
            public void onIntermediateImage(String id, @Nullable ImageInfo imageInfo) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                scheduleFinish();
            }
        };

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener
                (controllerListener).setUri(Uri.parse(banner.getImageUrl())).build();
        mImg.setController(controller);
    }

    /**
     * Replaces the fallback end with one SPLASH_TIMEOUT_MS after the image appears and starts the
     * one-second ticks; skipped once finishing, for example after the user has tapped skip.
     */
    private void startCountdown() {
        if (!isFinishing()) {
            mTimer.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(MSG_TIMER, 1000);

            handler.removeMessages(MSG_FINISH);
            handler.sendEmptyMessageDelayed(MSG_FINISH, SPLASH_TIMEOUT_MS);
        }
    }

    /**
     * Example: a reply at 400 ms removes the fallback and ends the splash 1100 ms later; a reply
     * at 2000 ms ends it at once, and the fallback still pending is dropped by finish.
     */
    private void scheduleFinish() {
        if (!isFinishing()) {
            long timePassed = System.currentTimeMillis() - startTime;
            if (timePassed >= MIN_SPLASH_MS) {
                handler.sendEmptyMessage(MSG_FINISH);
            } else {
                handler.removeMessages(MSG_FINISH);
                handler.sendEmptyMessageDelayed(MSG_FINISH, MIN_SPLASH_MS - timePassed);
            }
        }
    }

    @OnClick(R.id.timer)
    public void clickTimer() {
        // Ends the splash at once; finish removes any later duplicate.
        handler.sendEmptyMessage(MSG_FINISH);
    }

    @OnClick(R.id.img)
    public void clickImg() {
        // The pending-message check stops a second tap from signing the link again before
        // MSG_CLICK is handled. When the banner allows login, the link is replaced by its signed
        // form before the click is routed.
        if (!isFinishing() && !handler.hasMessages(MSG_CLICK) && banner != null
                && !TextUtils.isEmpty(banner.getLinkUrl())) {
            if (banner.isCanLogin()) {
                banner.setLinkUrl(HttpUtils.getInstance(getApplicationContext())
                        .buildSignedUrl(banner.getLinkUrl()));
            }
            // Stops the countdown ticks so the timer text does not change while the click is
            // handled.
            handler.removeMessages(MSG_TIMER);
            handler.sendEmptyMessage(MSG_CLICK);
        }
    }

    @Override
    public void finish() {
        // Dropping pending messages keeps a late MSG_FINISH or MSG_CLICK from routing to the next
        // screen a second time.
        handler.removeMessages(MSG_FINISH);
        handler.removeMessages(MSG_CLICK);
        handler.removeMessages(MSG_TIMER);
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidTokenEvent(InvalidTokenEvent event) {
        // Only stored here; it is read when the splash routes on.
        invalidToken = event.isInvalid();
    }
}
