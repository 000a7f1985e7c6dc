/*
 * Runs one screen that either registers a new account or resets a password, chosen by the boolean
 * "isRegister" extra that start() puts on the intent. Text watchers and the agreement toggle keep
 * the submit button enabled only while every field has content, and a click checks the fields
 * again before calling the account service. A successful code request starts a 60-second countdown
 * on the code button. After a successful registration, callbacks chain a key fetch, password
 * login, app login and user-info fetch, storing credentials in shared preferences along the way,
 * and a failed step hides the loading view and finishes the screen.
 */
package com.tortatix.movies.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.event.AutoLoginEvent;
import com.tortatix.movies.event.LoginEvent;
import com.tortatix.movies.http.AccountHttpUtils;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.AppTokenBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.UserInfoBean;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.choose.CityChooseActivity;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 忘记密码、注册界面
 */
public class RegisterActivity extends BaseActivity implements TextWatcher {
    /**
     * Created in onCreate; it receives the public key, user id, token and name during the login
     * chain, and enterApp reads the city code from it.
     */
    SharedPreferUtils prefs;

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_code)
    EditText etCode;
    @InjectView(R.id.btn_getCode)
    TextView btnGetCode;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @InjectView(R.id.layout_protocal)
    View layoutProtocal;
    @InjectView(R.id.iv_selected)
    ImageView ivSelected;
    @InjectView(R.id.btn_register)
    TextView btnRegister;

    @InjectView(R.id.tv_findpwd_tips)
    TextView tvFindPwdTips;

    /**
     * Replaced in onCreate from the intent; it picks the title and visible rows, which endpoint
     * getCode and clickRegister call, and whether the agreement must be on.
     */
    boolean isRegister = true;
    /**
     * Starts true, so the agreement counts as accepted until the icon is tapped; it is only
     * consulted while isRegister is true.
     */
    boolean protocalAgreed = true;

    public static void startRegister(Context context) {
        start(context, true);
    }

    /**
     * The context must be an Activity, because its own intent is read to copy "just_login"
     * forward; that flag tells enterApp at the end of the chain whether to open a new screen or
     * simply return.
     */
    public static void start(Context context, boolean isRegister) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("isRegister", isRegister);
        intent.putExtra("just_login", ((Activity) context).getIntent().getBooleanExtra("just_login", false));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);

        // Defaults to true, so an intent without the extra opens in register mode.
        isRegister = getIntent().getBooleanExtra("isRegister", true);

        prefs = new SharedPreferUtils(this);

        // Must run after ButterKnife.inject, since it uses the injected views.
        initView();
    }

    private void initView() {
        ivHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Register mode hides the reset tips; reset mode hides the agreement row and shows the
        // tips, so the agreement never blocks a reset.
        if (isRegister) {
            tvHeadTitle.setText("注册");
            tvFindPwdTips.setVisibility(View.GONE);
        } else {
            tvHeadTitle.setText("忘记密码");
            layoutProtocal.setVisibility(View.GONE);
            tvFindPwdTips.setVisibility(View.VISIBLE);
        }

        // All four fields share this activity as their TextWatcher, so any edit reruns
        // updateRegisterButton through afterTextChanged.
        etName.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPasswordConfirm.addTextChangedListener(this);
    }

    @OnClick(R.id.iv_selected)
    public void protocalSelectedClick() {
        // The icon is chosen from the value before the flip: with protocalAgreed true it shows the
        // unselected icon and then becomes false.
        if (protocalAgreed) {
            ivSelected.setImageResource(R.drawable.icon_unselected);
        } else {
            ivSelected.setImageResource(R.drawable.icon_selected);
        }

        protocalAgreed = !protocalAgreed;

        // The agreement is part of the enable rule, so the button state is recomputed after every
        // toggle.
        updateRegisterButton();
    }

    @OnClick(R.id.tv_protocal)
    public void protocalClick() {
        ProtocalActivity.start(this);
    }

    @OnClick(R.id.btn_getCode)
    public void getCode() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isRegister) {
            sendRegisterCode(name);
        } else {
            sendChangePwdCode(name);
        }
    }

    @OnClick(R.id.btn_register)
    public void clickRegister() {
        final String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        final String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        final String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String passwordConfirm = etPasswordConfirm.getText().toString().trim();
        if (!password.equals(passwordConfirm)) {
            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isRegister && !protocalAgreed) {
            Toast.makeText(this, "请阅读同意用户协议", Toast.LENGTH_SHORT).show();
            return;
        }


        if (isRegister) {
            doRegister(name, code, password);
        } else {
            doChangePwd(name, code, password);
        }
    }

    /**
     * Only startCountDown assigns it and nothing resets it to null, so once a countdown has run,
     * cancelCountDown always restores the button.
     */
    private CountDownTimer countDownTimer;

    private void startCountDown() {
        // Cancelling first keeps two timers from writing to the same button when a code is
        // requested again.
        cancelCountDown();
        btnGetCode.setClickable(false);
        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds come from integer division, so 42,700 ms left shows "42 s".
                btnGetCode.setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                // Ending the countdown reuses cancelCountDown to restore the label and make the
                // button clickable again.
                cancelCountDown();
            }
        }.start();
    }

    /**
     * Before the first countdown this does nothing, leaving the button as the layout defines it.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            btnGetCode.setClickable(true);
            btnGetCode.setText("获取验证码");
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer before destruction keeps later ticks from writing to the button of a
        // finished screen.
        cancelCountDown();
        super.onDestroy();
    }

    /**
     * Here a response code of 1 counts as success, unlike the register and login calls that expect
     * 0. The countdown starts only on success, so a failed send leaves the button usable; the
     * server message is shown when it is non-empty, otherwise a fixed failure text.
     */
    private void sendRegisterCode(String phone) {
        AccountHttpUtils.getInstance(this).sendRegisterCaptcha(phone, "getRegisterCode",
                new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                int code = response.body().getCode();
                if (code == 1) {
                    startCountDown();
                    ToastUtils.showToast(RegisterActivity.this, "验证码发送成功");
                } else {
                    ToastUtils.showToast(RegisterActivity.this,
                            TextUtils.isEmpty(response.body().getMessage())
                                    ? "验证码发送失败，请稍后重试" : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                ToastUtils.showToast(RegisterActivity.this, "验证码发送失败，请稍后重试");
            }
        });
    }

    /**
     * Same handling as sendRegisterCode, sent through the reset-code endpoint.
     */
    private void sendChangePwdCode(String phone) {
        AccountHttpUtils.getInstance(this).sendResetCaptcha(phone, "getChangePwdCode",
                new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                int code = response.body().getCode();
                if (code == 1) {
                    startCountDown();
                    ToastUtils.showToast(RegisterActivity.this, "验证码发送成功");
                } else {
                    ToastUtils.showToast(RegisterActivity.this,
                            TextUtils.isEmpty(response.body().getMessage())
                                    ? "验证码发送失败，请稍后重试" : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                ToastUtils.showToast(RegisterActivity.this, "验证码发送失败，请稍后重试");
            }
        });
    }

    /**
     * Shows the loading view and hides the keyboard before the request, and both callbacks hide
     * the loading view. On code 0 the same phone and password are used to log in at once through
     * fetchEncPubKey; any other code toasts text that Utils.extractValue builds from the result
     * and a fallback message.
     */
    private void doRegister(final String phone, final String code, final String password) {
        showLoading();

        Utils.hideSoftInput(this);
        AccountHttpUtils.getInstance(this).registerUser(phone, password, code, "doRegister",
                new Callback<Result<Object>>() {
            @Override
            public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                int code = response.body().getCode();
                hiddenLoading();

                // The raw result is logged only when present, so a null result is never converted
                // to a string.
                if (response.body().getResult() != null) {
                    LogUtil.logFatal("register result:" + response.body().getResult().toString());
                }

                if (code == 0) {
                    ToastUtils.showToast(RegisterActivity.this, "注册成功");
                    fetchEncPubKey(phone, password);
                } else {
                    ToastUtils.showToast(RegisterActivity.this,
                            Utils.extractValue(response.body().getResult(), "注册失败，请稍后重试"));
                }
            }

            @Override
            public void onFailure(Call<Result<Object>> call, Throwable t) {
                hiddenLoading();
                ToastUtils.showToast(RegisterActivity.this, "注册失败，请稍后重试");
            }
        });
    }

    /**
     * A reset ends the screen on code 0 without logging in; the user returns to the previous
     * screen to sign in.
     */
    private void doChangePwd(final String phone, final String code, final String password) {
        showLoading();

        Utils.hideSoftInput(this);
        AccountHttpUtils.getInstance(this).resetPassword(phone, password, code, "doChangePwd",
                new Callback<Result<Object>>() {
            @Override
            public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                int code = response.body().getCode();
                hiddenLoading();

                if (code == 0) {
                    ToastUtils.showToast(RegisterActivity.this, "修改密码成功");

                    finish();
                } else {
                    // A null result skips Utils.extractValue and shows the fixed failure text
                    // directly.
                    if (response.body().getResult() != null) {
                        ToastUtils.showToast(RegisterActivity.this,
                                Utils.extractValue(response.body().getResult(), "修改密码失败，请稍后重试"));
                    } else {
                        ToastUtils.showToast(RegisterActivity.this, "修改密码失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<Object>> call, Throwable t) {
                hiddenLoading();
                ToastUtils.showToast(RegisterActivity.this, "修改密码失败，请稍后重试");
            }
        });
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only this callback does work; the other two TextWatcher methods are required by the
     * interface and left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateRegisterButton();
    }

    /**
     * The button is enabled only when all four trimmed fields are non-empty and, in register mode,
     * the agreement is on. Matching passwords are not checked here, so "abc" and "abd" still
     * enable the button; clickRegister rejects the mismatch.
     */
    private void updateRegisterButton() {
        boolean enablePassLogin = true;
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            enablePassLogin &= false;
        }

        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            enablePassLogin &= false;
        }

        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            enablePassLogin &= false;
        }

        String passwordConfirm = etPasswordConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(passwordConfirm)) {
            enablePassLogin &= false;
        }

        if (isRegister && !protocalAgreed) {
            enablePassLogin &= false;
        }
        btnRegister.setEnabled(enablePassLogin);
    }

    /**
     * First step after a successful registration. The loading view shown here stays up through
     * requestTicket until appLogin hides it. On code 0 with a result the key is stored under
     * "sp_enc_pub_key" and handed to requestTicket; otherwise the screen finishes with the account
     * created but not logged in.
     */
    private void fetchEncPubKey(final String name, final String password) {
        showLoading();
        AccountHttpUtils.getInstance(this).fetchLoginPublicKey("getLoginPasswdEncPubKey",
                new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                int code = response.body().getCode();

                if (code == 0 && response.body().getResult() != null) {
                    String encPubKey = response.body().getResult();

                    prefs.putString("sp_enc_pub_key", encPubKey);
                    requestTicket(name, password, encPubKey);
                } else {
                    hiddenLoading();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                hiddenLoading();
                finish();
            }
        });
    }

    /**
     * Codes 0, 1 and 2 are all accepted, but only with a non-null result, which is the ticket
     * passed to appLogin; every other outcome hides the loading view and finishes.
     */
    private void requestTicket(final String name, final String password, String encPubKey) {
        AccountHttpUtils.getInstance(this).loginWithPassword(name, password, encPubKey,
                "getTicket", new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                int code = response.body().getCode();
                if (code == 0 || code == 1 || code == 2) {
                    if (response.body().getResult() != null) {
                        appLogin(name, response.body().getResult());
                    } else {
                        LogUtil.logFatal("登录成功，但是result为空");
                        hiddenLoading();
                        finish();
                    }
                } else {
                    hiddenLoading();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                hiddenLoading();
                finish();
            }
        });
    }

    /**
     * Uses HttpUtils rather than AccountHttpUtils to trade the ticket for a user id and token.
     * These and the phone, stored as the user name, are written to preferences before the user
     * info is fetched.
     */
    private void appLogin(final String name, String ticket) {
        HttpUtils.getInstance(this).appLogin(name, ticket, "appLogin",
                new Callback<Result<AppTokenBean>>() {
            @Override
            public void onResponse(Call<Result<AppTokenBean>> call, Response<Result<AppTokenBean>> response) {
                int code = response.body().getCode();

                if (code == 0 && response.body().getResult() != null) {
                    // The numeric id is turned into a string so it can be stored and passed to
                    // getUserInfo.
                    String userId = String.valueOf( response.body().getResult().getUserId() );
                    String token = response.body().getResult().getToken();

                    prefs.putString("sp_user_id", userId);
                    prefs.putString("sp_user_token", token);
                    prefs.putString("sp_user_name", name);

                    hiddenLoading();
                    fetchUserInfo(userId, token);
                } else {
                    hiddenLoading();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Result<AppTokenBean>> call, Throwable t) {
                hiddenLoading();
                finish();
            }
        });
    }

    /**
     * On code 0 with a result the profile is saved, LoginEvent is posted and enterApp runs; any
     * other outcome only finishes the screen.
     */
    private void fetchUserInfo(final String userId, String token) {
        HttpUtils.getInstance(this).getUserInfo(userId, token, "getUserInfo",
                new Callback<Result<UserInfoBean>>() {
            @Override
            public void onResponse(Call<Result<UserInfoBean>> call, Response<Result<UserInfoBean>> response) {
                int code = response.body().getCode();

                hiddenLoading();

                if (code == 0 && response.body().getResult() != null) {

                    Utils.saveUserInfo(RegisterActivity.this, response.body().getResult());

                    // LoginEvent is posted before enterApp posts AutoLoginEvent, so listeners see
                    // the login before the auto-login event.
                    EventBus.getDefault().post(new LoginEvent(getApplicationContext()));

                    enterApp();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Result<UserInfoBean>> call, Throwable t) {
                hiddenLoading();
                finish();
            }
        });
    }

    /**
     * When "just_login" is true nothing new is started, and finishing returns to the caller.
     * start() copies this extra from the login screen that opens this one.
     */
    private void enterApp() {
        if (!getIntent().getBooleanExtra("just_login", false)) {
            // A missing or empty city code opens the city chooser first; otherwise MainActivity
            // opens directly.
            String cityCode = prefs.getString("sp_city_code", "");
            if (TextUtils.isEmpty(cityCode)) {
                CityChooseActivity.startCityChoose(this, false, true, false, true);
            } else {
                // 进入首页
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }

        // 发送登录成功的事件
        EventBus.getDefault().post(new AutoLoginEvent());

        // The screen finishes in every case, whether or not a new screen was started.
        finish();
    }
}
