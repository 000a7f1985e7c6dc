/*
 * Shows the profile tab: avatar, name, masked account, watched and favourite counts, and an
 * unpaid-order badge, plus entries to other screens that require login. onResume first paints the
 * user info from Utils.loadUserInfo. After 200 ms it calls onRetry, which cancels earlier tagged
 * requests and fires four network calls whose callbacks update the same views and the count
 * fields. showUserInfo stores a non-null userInfo before any callback reads it. onDestroyView
 * clears the bound views, so the delayed task and the order-count callback check for null.
 */
package com.tortatix.movies.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.UserInfoBean;
import com.tortatix.movies.ui.common.BaseFragment;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.NavView;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的
 */
public class PersonalFragment extends BaseFragment {

    @InjectView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_account)
    TextView tvAccount;
    @InjectView(R.id.tv_fav_count)
    TextView tvFavCount;
    @InjectView(R.id.tv_view_count)
    TextView tvViewCount;
    @InjectView(R.id.nav_card)
    NavView navCard;
    @InjectView(R.id.personalOrderView)
    PersonalOrderView personalOrderView;
    /**
     * This is never null once showUserInfo has run, because a null argument is replaced with an
     * empty bean; the callbacks' getUserId calls rely on that.
     */
    private UserInfoBean userInfo;
    /**
     * Kept in step with the displayed counts and passed to FavoriteActivity on click.
     */
    private int watchedCount;
    private int favoriteCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        ButterKnife.inject(this, view);
        // The cast assumes the header root is a FrameLayout and fails otherwise.
        applyStatusBarPadding((FrameLayout) view.findViewById(R.id.layout_header));
        showLoading();
        return view;
    }

    @Override
    public void onRetry() {
        // Requests from an earlier refresh under the same tag are cancelled, so repeated onResume
        // calls don't stack duplicate callbacks. The order-count request uses its own tag and is
        // not cancelled here.
        HttpUtils.getInstance(getContext()).cancelByTag(mHttpTag);
        // The id and token come from shared preferences and default to empty strings when nothing
        // is stored.
        HttpUtils.getInstance(getContext())
                .getUserInfo(new SharedPreferUtils(getContext()).getString("sp_user_id", ""), new SharedPreferUtils(getContext()).getString("sp_user_token", ""),
                        mHttpTag, new Callback<Result<UserInfoBean>>() {
                            @Override
                            public void onResponse(Call<Result<UserInfoBean>> call, Response<Result<UserInfoBean>> response) {
                                LogUtil.logFatal("personal refresh");
                                // Success needs a body with code 0. showUserInfo runs first, so
                                // the user-id test reads the fresh info. Any other response passes
                                // true as the second argument, plus the server message when a body
                                // exists.
                                if (response.body() != null && response.body().getCode() == 0) {
                                    showUserInfo(response.body().getResult());
                                    showDataStatus(userInfo.getUserId() == 0, false, null);
                                } else {
                                    showDataStatus(userInfo.getUserId() == 0, true,
                                            response.body() != null ? response.body().getMessage() : null);
                                }
                            }

                            @Override
                            public void onFailure(Call<Result<UserInfoBean>> call, Throwable t) {
                                LogUtil.logFatal("personal failure");
                                // A transport failure passes false as the second argument, as
                                // success does, and tests the user id of the info already shown.
                                showDataStatus(userInfo.getUserId() == 0, false, null);
                            }
                        });

        HttpUtils.getInstance(getContext()).getWatchedCount(mHttpTag, new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
                LogUtil.logFatal("getWatchedCount refresh");
                if (response.body() != null && response.body().getCode() == 0 && response.body().getResult() != null) {
                    watchedCount = response.body().getResult();
                    tvViewCount.setText(String.format(Locale.getDefault(), "%d", response.body().getResult()));
                }
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {
                LogUtil.logFatal("getWatchedCount failure");
            }
        });

        HttpUtils.getInstance(getContext()).getInterestCount(mHttpTag, new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
                LogUtil.logFatal("getInterestCount refresh");
                if (response.body() != null && response.body().getCode() == 0 && response.body().getResult() != null) {
                    favoriteCount = response.body().getResult();
                    tvFavCount.setText(String.format(Locale.getDefault(), "%d", response.body().getResult()));
                }
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {
                LogUtil.logFatal("getInterestCount failure");
            }
        });
        // This call uses first argument 0 and a fixed tag. Any reply without success, and any
        // failure, sets the badge to 0, which hides it.
        HttpUtils.getInstance(getContext()).getOrderCount(0, "getOrderCount", new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
                if (response.body() != null && response.body().getCode() == 0 && response.body().getResult() != null) {
                    int total = response.body().getResult();
                    // The view is null after onDestroyView's reset, so a reply that arrives later
                    // is ignored.
                    if (personalOrderView != null) {
                        personalOrderView.setUnPaidNum(total);
                    }
                } else {
                    if (personalOrderView != null) {
                        personalOrderView.setUnPaidNum(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {
                LogUtil.logFatal("getOrderCount failure");
                if (personalOrderView != null) {
                    personalOrderView.setUnPaidNum(0);
                }
            }
        });
    }

    /**
     * A null argument shows the logged-out state: zero counts, a please-log-in name, an empty
     * avatar URI and a blank account, and it swaps in an empty bean. Otherwise it shows the big
     * avatar, the nickname or a prompt to set one, and the masked account, then hands the info to
     * Utils.saveUserInfo.
     */
    private void showUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        if (userInfo == null) {
            watchedCount = 0;
            tvViewCount.setText(String.format(Locale.getDefault(), "%d", 0));
            favoriteCount = 0;
            tvFavCount.setText(String.format(Locale.getDefault(), "%d", 0));
            this.userInfo = new UserInfoBean();
            tvName.setText("请登录");
            ivAvatar.setImageURI(Utils.parseUri(""));
            tvAccount.setText("");
        } else {
            ivAvatar.setImageURI(Utils.parseUri(this.userInfo.getAvatarBig()));
            String nickName = TextUtils.isEmpty(this.userInfo.getNickname()) ? "还没有昵称，快去设置吧" : this.userInfo.getNickname();

            tvName.setText(nickName);
            tvAccount.setText(Utils.getMaskedUserName(getContext()));

            Utils.saveUserInfo(getContext(), userInfo);
        }
    }

    @OnClick({R.id.nav_card, R.id.ly_account, R.id.iv_setting, R.id.ly_fav, R.id.ly_view})
    public void onClick(View view) {
        // Every entry except settings first passes Utils.checkLogin. The favourite row opens
        // FavoriteActivity with 1 and the favourite count, and the viewed row with 0 and the
        // watched count, using the last fetched values.
        switch (view.getId()) {
            case R.id.nav_card:
                if (Utils.checkLogin(view.getContext())) {
                    startActivity(new Intent(getContext(), MyCardActivity.class));
                }
                break;
            case R.id.ly_account:
                if (Utils.checkLogin(view.getContext())) {
                    ProfileActivity.launch(getContext(), userInfo);
                }
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;
            case R.id.ly_fav:
                if (Utils.checkLogin(view.getContext())) {
                    FavoriteActivity.start(getContext(), 1, favoriteCount);
                }
                break;
            case R.id.ly_view:
                if (Utils.checkLogin(view.getContext())) {
                    FavoriteActivity.start(getContext(), 0, watchedCount);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loaded info is painted at once, which also makes userInfo non-null before onRetry's
        // callbacks read it.
        showUserInfo(Utils.loadUserInfo(getContext()));
        tvName.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the refresh if the view was destroyed or the fragment detached during the
                // 200 ms delay.
                if (tvName != null && getContext() != null) {
                    onRetry();
                }
            }
        }, 200);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so later callbacks must check them before use.
        ButterKnife.reset(this);
    }
}
