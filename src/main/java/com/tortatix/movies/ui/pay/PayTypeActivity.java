/*
 * Lets the user pick a payment channel for an existing order, asks the server to start payment,
 * and reports the outcome. start packs the order id, countdown, amount and allowed type into the
 * Intent, and init reads them back, shows either the card option alone or the WeChat and Alipay
 * options, and starts the countdown. onSubmit maps the selected view id to a server pay type and
 * posts PayEvent results on EventBus, which onPay handles on the main thread. After a WeChat
 * submit, onResume sets needCheck and getStatus polls the order status until a final status
 * arrives or the flag is cleared.
 */
package com.tortatix.movies.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.NavView;
import com.tortatix.movies.view.WMDialog;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Callback;
import retrofit2.Response;

public class PayTypeActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start and init; changing one side alone makes init fall back to
     * its defaults (0, -1 or null).
     */
    private final static String TRANS_ID = "transId";

    private final static String COUNTDOWN = "count";

    private final static String PAY_MONEY = "pay";

    private final static String PAY_TYPE = "type";

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;

    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;

    @InjectView(R.id.tv_count)
    TextView tvCount;

    @InjectView(R.id.tv_money)
    TextView tvMoney;

    @InjectView(R.id.tv_code)
    TextView tvCode;

    @InjectView(R.id.radio_type)
    LinearLayout radioType;

    @InjectView(R.id.nav_wechat)
    NavView navWechat;

    @InjectView(R.id.nav_ali)
    NavView navAli;

    @InjectView(R.id.nav_card)
    NavView navCard;

    @InjectView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Set when a submit begins and cleared in onResume and onPay; it blocks repeated submits and
     * tells onResume that a submit preceded it.
     */
    private boolean isPluginPayInProcess;

    private CountDownTimer mCountTimer;

    String mTransId;

    long mPay;

    /**
     * Holds the view id of the selected option (nav_wechat, nav_ali or nav_card), not a server pay
     * type; onSubmit, the response handler and onResume switch on it.
     */
    private int mType;

    /**
     * Gates getStatus polling: set only in onResume after a pending WeChat submit, cleared by
     * onPause and by a -1 PayEvent, which stops the next poll.
     */
    private boolean needCheck;

    /**
     * @param context
     * @param transId   订单编号
     * @param countdown 支付倒计时
     * @param pay       支付金额
     * @param type      支付类型
     */
    public static void start(Context context, String transId, long countdown, long pay, int type) {
       // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of this screen
       // in the task instead of stacking another copy.
       Intent intent = new Intent(context, PayTypeActivity.class);
        intent.putExtra(TRANS_ID, transId);
        intent.putExtra(COUNTDOWN, countdown);
        intent.putExtra(PAY_MONEY, pay);
        intent.putExtra(PAY_TYPE, type);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type);
        // inject must follow setContentView so the required views exist; init then relies on the
        // injected fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        ivHeadLeft.setVisibility(View.VISIBLE);
        tvHeadTitle.setText(R.string.order_submit);
        // Missing extras fall back to a pay amount of 0, a countdown of 0 (which hides the timer)
        // and a type of -1 (the default branch).
        mPay = getIntent().getLongExtra(PAY_MONEY, 0);
        mTransId = getIntent().getStringExtra(TRANS_ID);
        tvMoney.setText(String.format(Locale.getDefault(),"¥%s", Utils.formatPrice(mPay)));
        tvCode.setText(String.format(Locale.getDefault(),"星河订单编号：%s", mTransId));
        startCount(getIntent().getLongExtra(COUNTDOWN, 0));
        // Type 0 leaves only the card option and selects it; any other value, including a missing
        // extra, hides the card option and preselects WeChat.
        switch (getIntent().getIntExtra(PAY_TYPE, -1)) {
            case 0:
                navWechat.setVisibility(View.GONE);
                navAli.setVisibility(View.GONE);
                setType(R.id.nav_card);
                break;
            default:
                navCard.setVisibility(View.GONE);
                setType(R.id.nav_wechat);
                break;
        }
    }

    @OnClick({R.id.iv_head_left, R.id.nav_wechat, R.id.nav_ali, R.id.nav_card, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                onSubmit();
                break;
            case R.id.nav_wechat:
            case R.id.nav_ali:
            case R.id.nav_card:
                setType(v.getId());
                break;
            case R.id.iv_head_left:
                onBackPressed();
                break;
        }
    }

    private void onSubmit() {
        // The flag is set before the request, so a second tap while a submit is pending does
        // nothing until onResume or onPay resets it.
        if (!isPluginPayInProcess) {
            isPluginPayInProcess = true;
            // Starts at 1, the Alipay code, which is kept if mType matches no case; WeChat maps to
            // 2 and card to 3, and the value is sent as a decimal string.
            int payType = 1;
            switch (mType) {
                case R.id.nav_wechat:
                    payType = 2;
                    break;
                case R.id.nav_ali:
                    payType = 1;
                    break;
                case R.id.nav_card:
                    payType = 3;
                    break;
            }
            showLoading();
            HttpUtils.getInstance(this).appThirdPay(mTransId, payType + "", HTTP_TAG, new Callback<Result<String>>() {
                @Override
                public void onResponse(retrofit2.Call<Result<String>> call, Response<Result<String>> response) {
                    hiddenLoading();
                    if (response.body() != null) {
                        // On code 0 the result string goes to the WeChat or Alipay payer; for
                        // card, and any other id, a PayEvent(-1) is posted instead.
                        if (response.body().getCode() == 0) {
                            switch (mType) {
                                default:
                                case R.id.nav_card:
                                    EventBus.getDefault().post(new PayEvent(-1));
                                    break;
                                case R.id.nav_wechat:
                                    MobileSecurePayer.WXPay(response.body().getResult(), PayTypeActivity.this);
                                    break;
                                case R.id.nav_ali:
                                    MobileSecurePayer.ALIpay(response.body().getResult(), PayTypeActivity.this);
                                    break;
                            }
                        } else if (response.body().getCode() == 1) {
                            EventBus.getDefault().post(new PayEvent(0));
                        } else if (response.body().getCode() == 20004) {
                            PayResultActivity.start(PayTypeActivity.this, mTransId);
                        } else {
                            EventBus.getDefault().post(new PayEvent(-1, " " + response.body().getMessage()));
                        }
                    } else {
                        // Retrofit gives a null body for non-success HTTP responses, so that case
                        // is reported with the network error text.
                        EventBus.getDefault().post(new PayEvent(-1, " " + getString(R.string.net_error)));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<Result<String>> call, Throwable t) {
                    hiddenLoading();
                    EventBus.getDefault().post(new PayEvent(-1, " " + getString(R.string.net_error)));
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first; only a pending WeChat submit enables polling
        // and shows the notice dialog, whose confirm action is empty.
        if (isPluginPayInProcess && mType == R.id.nav_wechat) {
            needCheck = true;
            new WMDialog.Builder(this)
                    .setMessage("1.如果已完成支付，请等待支付结果\n2.如果未完成支付，请重新进行支付")
                    .setConfirmButton("我知道了", new WMDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {

                        }
                    }).build().show();
        }
        // getStatus returns at once unless needCheck is true, so only the WeChat path polls;
        // resetting the flag afterwards lets a new submit proceed.
        getStatus();
        isPluginPayInProcess = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing needCheck stops a polling chain while paused: the next scheduled getStatus sees
        // false and returns without a request.
        needCheck = false;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its ticks stop updating views after the activity is destroyed.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        super.onDestroy();
    }

    public void getStatus() {
        if (needCheck) {
            HttpUtils.getInstance(this).getOrderStatus(mTransId, HTTP_TAG, new Callback<Result<Integer>>() {
                @Override
                public void onResponse(retrofit2.Call<Result<Integer>> call, Response<Result<Integer>> response) {
                    // Only a code-0 body with a non-null result is read: result 0 means still
                    // pending and rechecks after 5000 ms on btnSubmit's handler; -1 posts
                    // PayEvent(-2), which shows the cancel toast, and ends the countdown, hiding
                    // submit; -2 posts a failure; any other value posts success.
                    if (response.body() != null && response.body().getCode() == 0 && response.body().getResult() != null) {
                        switch (response.body().getResult()) {
                            case 0:
                                btnSubmit.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getStatus();
                                    }
                                }, 5000);
                                break;
                            case -1:
                                EventBus.getDefault().post(new PayEvent(-2));
                                endCount();
                                break;
                            case -2:
                                EventBus.getDefault().post(new PayEvent(-1));
                                break;
                            default:
                                EventBus.getDefault().post(new PayEvent(0));
                                break;
                        }
                    } else {
                        // Null or non-zero bodies are retried after the same 5000 ms delay.
                        btnSubmit.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getStatus();
                            }
                        }, 5000);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<Result<Integer>> call, Throwable t) {
                    // Transport failures retry at once, without the 5000 ms delay, for as long as
                    // needCheck stays true.
                    getStatus();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onPay(PayEvent event) {
        // Every event clears the in-process flag so submit works again; -1000 does nothing more, 0
        // opens the result screen and finishes, -1 stops polling and appends event.msg to the
        // failure toast, and other codes such as -2 show the cancel toast.
        hiddenLoading();
        isPluginPayInProcess = false;
        switch (event.code) {
            case -1000:
                break;
            case 0:
                ToastUtils.showToast(PayTypeActivity.this, "付款成功");
                PayResultActivity.start(PayTypeActivity.this, mTransId);
                finish();
                break;
            case -1:
                needCheck = false;
                ToastUtils.showToast(PayTypeActivity.this, "支付失败" + event.msg);
                break;
            default:
                ToastUtils.showToast(PayTypeActivity.this, "取消支付");
                break;
        }
    }

    /**
     * 设置类型
     */
    public void setType(int type) {
        mType = type;
        navWechat.setSelected(false);
        navAli.setSelected(false);
        navCard.setSelected(false);
        // Clearing all three first keeps exactly one option selected; type must be one of the
        // three option ids.
        findViewById(mType).setSelected(true);
    }

    private void startCount(long duration) {
        // A duration of 0 or less, including a missing extra, hides the countdown and starts no
        // timer, so submit stays visible.
        if (duration <= 0)
            tvCount.setVisibility(View.GONE);
        else {
            // Cancels any earlier timer first so two timers never update the same text.
            endCount();
            mCountTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the partial second: 59,999 ms left shows as 59
                    // seconds, formatted into the left_time string.
                    int expireTime = (int) (millisUntilFinished / 1000);
                    tvCount.setText(String.format(tvCount.getResources().getString(R.string.left_time), Utils.formatDuration(expireTime)));
                }

                @Override
                public void onFinish() {
                    // When time runs out, endCount shows zero and hides submit, so payment can no
                    // longer start from this screen.
                    endCount();
                }
            }.start();
        }
    }

    /**
     * Does nothing when no timer was ever started; mCountTimer is not nulled, so later calls
     * cancel again, reset the text to zero and keep submit hidden.
     */
    private void endCount() {
        if (mCountTimer != null) {
            mCountTimer.cancel();
            tvCount.setText(String.format(tvCount.getResources().getString(R.string.left_time), Utils.formatDuration(0)));
            btnSubmit.setVisibility(View.GONE);
        }
    }
}
