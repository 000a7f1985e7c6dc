/*
 * Detail screen for one member card. start passes the card in the intent, and onCreate reads it
 * together with the stored user id and token, shows loading and requests the detail by card id.
 * The response is kept in cardDetail and rendered by showDetail. Errors go through showError, and
 * refresh repeats the same request.
 */
package com.tortatix.movies.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.MemberCardBean;
import com.tortatix.movies.http.bean.MemberCardDetailBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class CardDetailActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.tv_cinema_name)
    TextView tvCinemaName;
    @InjectView(R.id.tv_card_type)
    TextView tvCardType;
    @InjectView(R.id.tv_card_no)
    TextView tvCardNo;
    @InjectView(R.id.tv_card_yue)
    TextView tvCardYue;
    @InjectView(R.id.tv_fee_type)
    TextView tvFeeType;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    private SharedPreferUtils prefs;

    /**
     * Card passed by start; its card id keys the detail request.
     */
    MemberCardBean cardBean;
    /**
     * Last successful detail response; it is set only in loadDetail, just before showDetail reads
     * it.
     */
    MemberCardDetailBean cardDetail;
    String userId;
    String token;

    public static void start(Context context, MemberCardBean cardBean) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra("memberCardBean", cardBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        // Read with the same key that start uses. loadDetail dereferences it, so the activity
        // expects to be opened through start or with that extra set.
        cardBean = (MemberCardBean) intent.getSerializableExtra("memberCardBean");
        prefs = new SharedPreferUtils(this);
        token = prefs.getString("sp_user_token", "");
        userId = prefs.getString("sp_user_id", "");
        ivHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHeadTitle.setText("会员卡详情");
        showLoading();
        loadDetail();
    }

    private void showDetail() {
        tvCinemaName.setText(cardDetail.getCinemaName());
        tvCardType.setText(cardDetail.getCardTypeName());
        tvCardNo.setText(cardDetail.getMaskCardNumber());
        // The balance is reduced to a long before Utils.formatPrice and inserted into the
        // CNY_price format string.
        tvCardYue.setText(String.format(getString(R.string.CNY_price),
                Utils.formatPrice(cardDetail.getBalance().longValue())));
        tvFeeType.setText(cardDetail.getGradeDesc());

        // Empty dates are replaced with "~" in the bean itself, so a missing register date with a
        // validate date X shows as ~至X.
        if (TextUtils.isEmpty(cardDetail.getRegisterDate())) {
            cardDetail.setRegisterDate("~");
        }
        if (TextUtils.isEmpty(cardDetail.getValidateDate())) {
            cardDetail.setValidateDate("~");
        }
        tvTime.setText(String.format("%s至%s",
                cardDetail.getRegisterDate(),
                cardDetail.getValidateDate()));
    }

    @Override
    protected void refresh() {
        loadDetail();
    }

    private void loadDetail() {
        // The card id is turned into a string by concatenation, and a fixed string tag is passed
        // rather than HTTP_TAG.
        HttpUtils.getInstance(CardDetailActivity.this).getMemberCardDetail(
                cardBean.getCardId() + "", "getMemberCardDetail",
                new retrofit2.Callback<Result<MemberCardDetailBean>>() {
            @Override
            public void onResponse(Call<Result<MemberCardDetailBean>> call,
                                   Response<Result<MemberCardDetailBean>> response) {
                hiddenLoading();

                // A null body throws on getCode and lands in the catch, which shows the generic
                // error; code 0 with a null result goes to showError with the server message.
                try {
                    if (response.body().getCode() == 0 && response.body().getResult() != null) {
                        cardDetail = response.body().getResult();
                        showDetail();
                    } else {
                        showError(response.body().getMessage());
                    }
                } catch (Exception e) {
                    showError(null);
                }
            }

            @Override
            public void onFailure(Call<Result<MemberCardDetailBean>> call, Throwable t) {
                hiddenLoading();
                showError(null);
            }
        });
    }
}
