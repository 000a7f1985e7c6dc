/*
 * Screen for binding a cinema member card. The user picks a city and a cinema through chooser
 * screens whose picks arrive as EventBus events, enters phone, verification code, card number and
 * password, and submits. The shared cinema field is loaded at start and replaced by
 * CinemaChooseEvent, and submitBind needs it before sending. The activity is itself a TextWatcher
 * on four inputs and enables the bind button only when all four are filled. A successful bind
 * returns the card to the caller and finishes.
 */
package com.tortatix.movies.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.event.CinemaChooseEvent;
import com.tortatix.movies.event.CityChooseEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.MemberCardBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.choose.CinemaChooseActivity;
import com.tortatix.movies.ui.choose.CityChooseActivity;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.CountTimeUtil;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CardAddActivity extends BaseActivity implements TextWatcher {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.et_city)
    TextView etCity;
    @InjectView(R.id.et_cinema)
    TextView etCinema;
    @InjectView(R.id.et_card_code)
    EditText etCardCode;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.iv_clear)
    ImageView ivClear;
    @InjectView(R.id.et_code)
    EditText etCode;
    @InjectView(R.id.btn_getCode)
    TextView btnGetCode;
    @InjectView(R.id.et_pwd)
    EditText etPwd;
    @InjectView(R.id.tv_card_tip)
    TextView tvCardTip;
    @InjectView(R.id.btn_bind)
    TextView tvBind;

    /**
     * Selected cinema. It stays null until Utils.loadCinema or a CinemaChooseEvent supplies one;
     * while it is null, the cinema tap redirects to city choice and submitBind refuses to send.
     */
    CinemaBean cinema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_add);
        ButterKnife.inject(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown held in the code button's tag before the activity goes away;
        // the instanceof test also covers an empty tag.
        if (btnGetCode.getTag() != null && btnGetCode.getTag() instanceof CountTimeUtil) {
            ((CountTimeUtil) btnGetCode.getTag()).stop();
        }

        super.onDestroy();
    }

    private void initViews() {
        ivHeadLeft.setVisibility(View.VISIBLE);
        tvHeadTitle.setText("会员卡");
        // Separate watcher on the phone field that shows the clear icon only when there is text.
        // The activity's own watcher is added to the same field below, so both run on each edit.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Prefills city and cinema from the stored cinema when one exists.
        cinema = Utils.loadCinema(this);
        if (cinema != null) {
            etCity.setText(cinema.getCityName());
            etCinema.setText(cinema.getName());
        }
        // When the choose extra is true, both selectors are disabled so the cinema cannot be
        // changed; without the extra it defaults to false.
        boolean choose = getIntent().getBooleanExtra("choose", false);
        if (choose) {
            etCity.setEnabled(false);
            etCinema.setEnabled(false);
        }

        // These four watchers drive afterTextChanged, which toggles the bind button; until a field
        // changes, the button keeps the enabled state set in the layout.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        etCardCode.addTextChangedListener(this);
        etPwd.addTextChangedListener(this);
    }

    @OnClick({R.id.iv_head_left, R.id.et_city, R.id.et_cinema, R.id.iv_clear, R.id.btn_getCode, R.id.btn_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_left:
                onBackPressed();
                break;

            case R.id.et_city:
                CityChooseActivity.startCityChoose(this, true, false, true, true);
                break;

            case R.id.et_cinema:
                // Without a cinema there is no city code to pass to the cinema chooser, so the tap
                // opens city choice with the same flags as the city entry.
                if (cinema == null) {
                    CityChooseActivity.startCityChoose(this, true, false, true, true);
                    break;
                }
                CinemaChooseActivity.start(this, cinema.getCityCode(), cinema.getCityName(),
                        true, false, true, false);
                break;

            case R.id.iv_clear:
                // Clearing the text fires the phone watcher, which hides the clear icon again.
                etPhone.getText().clear();
                break;
            case R.id.btn_getCode:
                requestVerifyCode();
                break;

            case R.id.btn_bind:
                submitBind();

                break;
        }
    }

    /**
     * Delivered on the main thread; takes the chosen cinema as the new selection and shows both
     * its name and its city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CinemaChooseEvent event){
        cinema = event.cinema;
        etCinema.setText(cinema.getName());
        etCity.setText(cinema.getCityName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityChooseEvent event){
        etCity.setText(event.city.getCityName());
    }

    /**
     * Checks that a cinema exists and all four inputs are non-empty before sending; user id and
     * token come from SharedPreferUtils with empty-string defaults. Both callbacks hide the
     * loading indicator. Code 0 in the body counts as success, any other code shows the server
     * message, and a null body or a transport failure shows the network error string.
     */
    private void submitBind() {
        if (cinema == null || TextUtils.isEmpty(etPhone.getText().toString()) ||
                TextUtils.isEmpty(etCode.getText().toString()) ||
                TextUtils.isEmpty(etCardCode.getText().toString()) ||
                TextUtils.isEmpty(etPwd.getText().toString())) {
            ToastUtils.showToast(CardAddActivity.this, "请补全信息");
        } else {
            showLoading(true);
            HttpUtils.getInstance(CardAddActivity.this).bindMemberCard(
                    new SharedPreferUtils(CardAddActivity.this).getString("sp_user_id", ""),
                    new SharedPreferUtils(CardAddActivity.this).getString("sp_user_token", ""),
                    cinema.getCinemaLinkId(), etCardCode.getText().toString(), etPwd.getText().toString(),
                    etPhone.getText().toString(), etCode.getText().toString(), HTTP_TAG,
                    new retrofit2.Callback<Result<MemberCardBean>>() {
                @Override
                public void onResponse(Call<Result<MemberCardBean>> call,
                                       Response<Result<MemberCardBean>> response) {
                    hiddenLoading();
                    if (response.body() != null) {
                        if (response.body().getCode() == 0) {
                            // The bound card goes back to the starting activity under the "card"
                            // key with RESULT_OK, then the screen closes.
                            Intent intent = new Intent();
                            intent.putExtra("card", response.body().getResult());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.showToast(
                                    CardAddActivity.this, response.body().getMessage());
                        }
                    } else {
                        ToastUtils.showToast(
                                CardAddActivity.this, getString(R.string.net_error));
                    }
                }

                @Override
                public void onFailure(Call<Result<MemberCardBean>> call, Throwable t) {
                    hiddenLoading();
                    ToastUtils.showToast(CardAddActivity.this, getString(R.string.net_error));
                }
            });
        }
    }

    /**
     * Only the phone field is checked before asking the server to send a code. On code 0 a new
     * CountTimeUtil starts on btnGetCode; other codes show the server message, and a null body or
     * a failure shows the network error. No loading indicator is shown for this request.
     */
    public void requestVerifyCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showToast(CardAddActivity.this, "请输入手机号");
        } else {
            HttpUtils.getInstance(CardAddActivity.this).sendBindMemberCardCaptcha(
                    etPhone.getText().toString(), HTTP_TAG, new retrofit2.Callback<Result<String>>() {
                @Override
                public void onResponse(Call<Result<String>> call,
                                       Response<Result<String>> response) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 0) {
                            new CountTimeUtil(btnGetCode).start();
                        } else {
                            ToastUtils.showToast(
                                    CardAddActivity.this, response.body().getMessage());
                        }
                    } else {
                        ToastUtils.showToast(
                                CardAddActivity.this, getString(R.string.net_error));
                    }
                }

                @Override
                public void onFailure(Call<Result<String>> call, Throwable t) {
                    ToastUtils.showToast(CardAddActivity.this, getString(R.string.net_error));
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String cardCode = etCardCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) ||
                TextUtils.isEmpty(cardCode) || TextUtils.isEmpty(pwd)) {
            tvBind.setEnabled(false);
        } else {
            tvBind.setEnabled(true);
        }
    }
}
