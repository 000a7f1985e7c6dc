/*
 * Collects a feedback text and a contact phone and sends them to the server through addAdvice. A
 * text watcher keeps a counter of the characters left out of 120. When the user is logged in and
 * the stored user name passes Utils.isValidPhone, the phone field is prefilled with it. Both the
 * back image and the submit button go through onClick, and only submit triggers the network call.
 * A successful submission closes the screen.
 */
package com.tortatix.movies.ui.personal;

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
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;

    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;

    @InjectView(R.id.et_feedback)
    EditText etFeedback;

    @InjectView(R.id.et_phone)
    EditText etPhone;

    @InjectView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButterKnife.inject(this);

        ivHeadLeft.setVisibility(View.VISIBLE);
        tvHeadTitle.setText("意见反馈");

        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // remaining characters out of 120
                tvCount.setText(String.format(Locale.getDefault(), "%d", 120 - s.length()));
            }
        });

        // The stored user name is used as the phone only when it passes Utils.isValidPhone;
        // otherwise the field stays empty for the user to fill in.
        if (Utils.isLoggedIn(this)) {
            String phone = new SharedPreferUtils(this).getString("sp_user_name", "");
            if (Utils.isValidPhone(phone)) {
                etPhone.setText(phone);
            }
        }
    }

    @OnClick({R.id.iv_head_left, R.id.btn_submit})
    public void onClick(View view) {
        // One handler serves both bound views; it tells them apart by id.
        switch (view.getId()) {
            case R.id.iv_head_left:
                onBackPressed();
                break;
            case R.id.btn_submit:
                submitFeedback();
                break;
        }
    }

    private void submitFeedback() {
        // Both fields must be non-empty, but only length is checked, so spaces alone still count
        // as content.
        if (!TextUtils.isEmpty(etPhone.getText().toString()) &&
                !TextUtils.isEmpty(etFeedback.getText().toString())) {
            showLoading(true);
            // The phone is sent as typed, and the feedback text is URL-encoded first.
            HttpUtils.getInstance(this).addAdvice(
                    etPhone.getText().toString(),
                    Utils.encodeUrl(etFeedback.getText().toString()),
                    HTTP_TAG, new Callback<Result<Object>>() {
                        @Override
                        public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                            // The loading overlay is hidden before the response is examined, on
                            // every path.
                            hiddenLoading();
                            LogUtil.logFatal("addAdvice refresh");
                            if (response.body() != null && response.body().getCode() == 0) {
                                ToastUtils.showToast(FeedbackActivity.this, "反馈成功，谢谢！");
                                // On success the screen closes through onBackPressed after the
                                // thank-you toast.
                                onBackPressed();
                            } else {
                                LogUtil.logFatal("addAdvice failure");
                                // The server's message is shown when there is one; a missing body
                                // or an empty message falls back to the generic network error.
                                ToastUtils.showToast(FeedbackActivity.this,
                                        response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? getString(R.string.net_error) : response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Result<Object>> call, Throwable t) {
                            hiddenLoading();
                            ToastUtils.showToast(FeedbackActivity.this, getString(R.string.net_error));
                        }
                    });
        } else {
            // A missing phone or text shows a fill-in-everything toast and sends nothing.
            ToastUtils.showToast(this, "请填写完整内容");
        }
    }
}
