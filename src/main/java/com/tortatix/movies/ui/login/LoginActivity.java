/*
 * Login screen that checks a phone number and password, then signs in through four chained network
 * calls: fetch a public key, exchange the credentials for a ticket, trade the ticket for a user id
 * and token, and load the user profile. Each step starts the next only from its success callback.
 * Every failure path hides the loading indicator and shows a toast, so a half-finished login
 * leaves the user on this screen. Results are kept in SharedPreferUtils under sp_ keys, and a
 * just_login extra decides whether success returns to the caller or moves on to city choice or the
 * main screen.
 */
package com.tortatix.movies.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements TextWatcher {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.iv_head_right_operate)
    TextView ivHeadRightOperate;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @InjectView(R.id.btn_login)
    TextView btnLogin;
    /**
     * Created in onCreate and shared by the network callbacks, which write into it, and by
     * goAfterLogin, which reads the stored city code from it.
     */
    SharedPreferUtils prefs;
    /**
     * Set from the just_login extra; here it only controls the header back icon, while
     * goAfterLogin reads the extra again itself.
     */
    boolean justLogin;

    /**
     * Without the extra, a successful login continues to city choice or MainActivity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    /**
     * 启动登录页面，登录成功之后不进入主页面
     */
    public static void startWithJustLogin(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("just_login", true);
        context.startActivity(starter);
    }

    /**
     * 启动登录页面，登录成功之后不进入主页面，在一个新的任务栈中启动
     */
    public static void startWithJustLoginNewTask(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("just_login", true);
        // NEW_TASK lets this be called with a context that is not an activity, such as an
        // application context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Views are null until this call, so every view access below must come after it; it also
        // installs the click listeners that route to onClick.
        ButterKnife.inject(this);
        justLogin = getIntent().getBooleanExtra("just_login", false);

        tvHeadTitle.setText("登录");
        ivHeadRightOperate.setVisibility(View.VISIBLE);
        ivHeadRightOperate.setText("注册");
        if (justLogin) {
            ivHeadLeft.setVisibility(View.VISIBLE);
            // This replaces the listener set by inject, because the onClick switch has no branch
            // for the left icon; without justLogin the icon is not made visible here and a tap
            // reaching onClick does nothing.
            ivHeadLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Pressing done in the password field runs the same checks as the login button;
                // returning false leaves the event unconsumed, so the default editor action still
                // happens.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                }
                return false;
            }
        });

        // Both fields share this activity as watcher, so an edit in either one re-evaluates the
        // login button through afterTextChanged.
        etName.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);

        prefs = new SharedPreferUtils(this);

        // Any exception from registration is ignored so the screen still opens; onDestroy
        // unregisters without a check.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_pwd, R.id.iv_head_right_operate, R.id.iv_head_left})
    public void onClick(View view) {
        // Ids with no case here, such as the left header icon, fall through with no action.
        switch (view.getId()) {
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.tv_forget_pwd:
                RegisterActivity.start(this, false);
                break;
            case R.id.iv_head_right_operate:
                RegisterActivity.startRegister(this);
                break;
        }
    }

    /**
     * Checks the trimmed inputs in order, name then password, and stops at the first empty one
     * with a toast. For example, a name of three spaces trims to empty and the password is never
     * checked. Only when both are non-empty does the network chain start.
     */
    private void attemptLogin() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String pwd = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        fetchPubKey(name, pwd);
    }

    /**
     * 获取公钥
     */
    private void fetchPubKey(final String name, final String pwd) {
        // The loading indicator shown here stays up across all four requests; it is hidden only on
        // a failure branch or when the user info response arrives.
        showLoading();
        Utils.hideSoftInput(this);
        String command = "getLoginPasswdEncPubKey";
        AccountHttpUtils.getInstance(this).fetchLoginPublicKey(command, new retrofit2.Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                // Success needs both code 0 and a non-null key. The key is saved before the ticket
                // request, so it stays stored even if later steps fail.
                if (response.body().getCode() == 0 && response.body().getResult() != null) {
                    String encPubKey = response.body().getResult();
                    prefs.putString("sp_enc_pub_key", encPubKey);
                    requestTicket(name, pwd, encPubKey);
                } else {
                    hiddenLoading();
                    ToastUtils.showToast(LoginActivity.this, "登录失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                hiddenLoading();
                ToastUtils.showToast(LoginActivity.this, "登录失败，请稍后重试");
            }
        });
    }

    /**
     * Sends the account and password together with the key fetched in the previous step, and
     * treats the returned result string as the ticket.
     */
    private void requestTicket(final String name, String pwd, String encPubKey) {
        String command = "getTicket";
        AccountHttpUtils.getInstance(this).loginWithPassword(name, pwd, encPubKey, command, new retrofit2.Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                int code = response.body().getCode();
                // Codes 0, 1 and 2 all count as success here, provided a ticket is present; any
                // other code shows the server's own message.
                if (code == 0 || code == 1 || code == 2) {
                    if (response.body().getResult() != null) {
                        requestAppToken(name, response.body().getResult());
                    } else {
                        LogUtil.logFatal("登录成功，但是result为空");
                        hiddenLoading();
                        ToastUtils.showToast(LoginActivity.this, "登录失败，请稍后重试");
                    }
                } else {
                    hiddenLoading();
                    ToastUtils.showToast(LoginActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                hiddenLoading();
                ToastUtils.showToast(LoginActivity.this, "登录失败，请稍后重试");
            }
        });
    }

    /**
     * Exchanges the ticket for a numeric user id, turned into a string, and a token. These and the
     * account name are stored before the profile request, so they stay saved even if that request
     * fails.
     */
    private void requestAppToken(final String account, String ticket) {
        String command = "appLogin";
        HttpUtils.getInstance(this).appLogin(account, ticket, command, new retrofit2.Callback<Result<AppTokenBean>>() {
            @Override
            public void onResponse(Call<Result<AppTokenBean>> call, Response<Result<AppTokenBean>> response) {
                if (response.body().getCode() == 0 && response.body().getResult() != null) {
                    String userId = String.valueOf(response.body().getResult().getUserId());
                    String token = response.body().getResult().getToken();
                    prefs.putString("sp_user_id", userId);
                    prefs.putString("sp_user_token", token);
                    prefs.putString("sp_user_name", account);
                    requestUserInfo(userId, token);
                } else {
                    hiddenLoading();
                    ToastUtils.showToast(LoginActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<AppTokenBean>> call, Throwable t) {
                hiddenLoading();
                ToastUtils.showToast(LoginActivity.this, "登录失败，请稍后重试");
            }
        });
    }

    private void requestUserInfo(final String userId, final String token) {
        String command = "getUserInfo";
        HttpUtils.getInstance(this).getUserInfo(userId, token, command, new retrofit2.Callback<Result<UserInfoBean>>() {
            @Override
            public void onResponse(Call<Result<UserInfoBean>> call, Response<Result<UserInfoBean>> response) {
                int code = response.body().getCode();
                // Loading is hidden before the code is checked, so both the success and the error
                // branch of this last step end with the indicator gone.
                hiddenLoading();
                if (code == 0 && response.body().getResult() != null) {
                    //保存个人信息
                    Utils.saveUserInfo(LoginActivity.this, response.body().getResult());
                    //登录完成，发送登录完成通知
                    EventBus.getDefault().post(new LoginEvent(getApplicationContext()));
                    goAfterLogin();
                } else {
                    ToastUtils.showToast(LoginActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<UserInfoBean>> call, Throwable t) {
                hiddenLoading();
                ToastUtils.showToast(LoginActivity.this, "登录失败，请稍后重试");
            }
        });
    }

    /**
     * Only without the just_login extra does it route onward: an empty stored sp_city_code opens
     * the city chooser, otherwise MainActivity. In every case this activity finishes, so with
     * just_login the user returns to whatever started the login.
     */
    private void goAfterLogin() {
        if (!getIntent().getBooleanExtra("just_login", false)) {
            if (TextUtils.isEmpty(prefs.getString("sp_city_code", ""))) {
                CityChooseActivity.startCityChoose(this, false, true, false, true);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Only afterTextChanged does work; the other two TextWatcher callbacks are required by the
     * interface and left empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        updateLoginButton();
    }

    /**
     * Enables the button only when both trimmed fields are non-empty. For example, name abc with a
     * password of two spaces leaves it disabled.
     */
    private void updateLoginButton() {
        String name = etName.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    /**
     * Delivered on the main thread; any AutoLoginEvent posted while this screen is registered
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AutoLoginEvent event) {
        finish();
    }
}
