/*
 * Shows one cinema's name, address, phone, facility tags and announcement, fetched by a code
 * passed in the intent. All four start variants put that code under sp_cinema_code and differ only
 * in adding FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an activity.
 * onCreate then calls loadCinema, whose callback stores the result in the cinema field and calls
 * bindCinema to fill the views. The click handler later reads the same field for the map and dial
 * actions.
 */
package com.tortatix.movies.ui.cinema;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.CinemaFacilityServiceBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.location.LocationUtil;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.view.AutoArrangeLayout;
import com.tortatix.movies.view.NavView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CinemaDetailActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;

    @InjectView(R.id.nav_loc)
    NavView navLoc;
    @InjectView(R.id.nav_phone)
    NavView navPhone;

    @InjectView(R.id.ly_label)
    AutoArrangeLayout lyLabel;

    @InjectView(R.id.tv_notice)
    TextView tvNotice;

    /**
     * Stays null until a load succeeds, and both bindCinema and showDataStatus test it.
     */
    CinemaBean cinema;

    public static void start(Context context, CinemaBean cinema) {
        Intent intent = new Intent(context, CinemaDetailActivity.class);
        intent.putExtra("sp_cinema_code", cinema.getCinemaLinkId());
        context.startActivity(intent);
    }

    public static void startInNewTask(Context context, CinemaBean cinema) {
        Intent intent = new Intent(context, CinemaDetailActivity.class);
        intent.putExtra("sp_cinema_code", cinema.getCinemaLinkId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startByCode(Context context, String code) {
        Intent intent = new Intent(context, CinemaDetailActivity.class);
        intent.putExtra("sp_cinema_code", code);
        context.startActivity(intent);
    }

    public static void startByCodeInNewTask(Context context, String code) {
        Intent intent = new Intent(context, CinemaDetailActivity.class);
        intent.putExtra("sp_cinema_code", code);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_detail);
        ButterKnife.inject(this);
        // Without the extra, bindCinema runs with cinema still null and so binds nothing.
        if (getIntent().hasExtra("sp_cinema_code")) {
            loadCinema();
        } else {
            bindCinema();
        }
    }

    /**
     * With cinema null it returns without touching any view.
     */
    private void bindCinema() {
        if (cinema != null) {
            ivHeadLeft.setVisibility(View.VISIBLE);
            tvHeadTitle.setText(cinema.getName());

            navLoc.setTitle(cinema.getAddress());
            navPhone.setTitle(cinema.getPhone());

            // A null service list skips both the tags and their click listener.
            if (cinema.getFacilityServices() != null) {
                for (CinemaFacilityServiceBean service :
                        cinema.getFacilityServices()) {
                    lyLabel.addWord(service.getName());
                }

                lyLabel.setOnKeyClickListener(new AutoArrangeLayout.OnKeyClickListener() {
                    @Override
                    public void onKeyClick(View view, int position, String word) {
                        // The tag position indexes the service list directly. This holds because
                        // the tags were added in list order in the loop above.
                        ToastUtils.showToast(view.getContext(), cinema.getFacilityServices().get(position).getDesc());
                    }
                });

                lyLabel.showWords();
            }

            tvNotice.setText(cinema.getAnnouncement());
        }
    }

    @OnClick({R.id.nav_loc, R.id.nav_phone, R.id.iv_head_left})
    public void onClick(View v) {
        // Each case reads the cinema field, so these clicks rely on a load having already
        // succeeded.
        switch (v.getId()) {

            case R.id.nav_loc:
                LocationUtil.getInstance(this).openMapAddress(cinema.getAddress());
                break;

            case R.id.nav_phone:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent phoneCall = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:" + cinema.getPhone()));
                startActivity(phoneCall);
                break;

            case R.id.iv_head_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Fetches by the code extra under HTTP_TAG. A non-null response.body() with code 0 is bound;
     * otherwise its message is toasted, or the generic network error when that message is empty.
     */
    public void loadCinema() {
        showLoading();

        HttpUtils.getInstance(CinemaDetailActivity.this)
                .getCinema(getIntent().getStringExtra("sp_cinema_code"), HTTP_TAG
                        , new Callback<Result<CinemaBean>>() {
                            @Override
                            public void onResponse(Call<Result<CinemaBean>> call, Response<Result<CinemaBean>> response) {
                                // The message is read before the code check so it can feed both
                                // the toast and showDataStatus.
                                String message = response.body() != null ? response.body().getMessage() : null;
                                if (response.body() != null && response.body().getCode() == 0) {
                                    // The field is set before bindCinema because bindCinema reads
                                    // the field rather than taking a parameter.
                                    cinema = response.body().getResult();

                                    bindCinema();
                                } else {
                                    ToastUtils.showToast(CinemaDetailActivity.this, TextUtils.isEmpty(message) ? getString(R.string.net_error) : message);
                                }
                                // Runs on both outcomes, and the first argument is true while no
                                // cinema has been loaded. For example, after a reply with code 1
                                // and an empty message, the user sees the generic error toast and
                                // the empty state.
                                showDataStatus(cinema == null, true, message);
                            }

                            @Override
                            public void onFailure(Call<Result<CinemaBean>> call, Throwable t) {
                                ToastUtils.showToast(CinemaDetailActivity.this, getString(R.string.net_error));
                                // A failure keeps any cinema already bound, so the empty state
                                // shows only if none was loaded.
                                showDataStatus(cinema == null, true, null);
                            }
                        });
    }
}
