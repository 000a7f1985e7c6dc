/*
 * Shows one film's details and lets the user like it or move on to its schedule. The static start
 * methods put the film code plus an optional cinema code, summary FilmBean or schedule flag into
 * Intent extras, and onCreate reads them back under the same keys. onCreate binds whatever summary
 * arrived, then requests the full FilmDetailBean over HTTP and binds again when it lands. onResume
 * re-reads the user id and refetches the like state on every return to the screen. The listener
 * callbacks coordinate the pull layout, the header, the outer scroll view and the video strip as
 * the pull layout opens, hides and is dragged.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmCrewBean;
import com.tortatix.movies.http.bean.FilmDetailBean;
import com.tortatix.movies.http.bean.FilmVideoStillBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.HeaderFrameLayout;
import com.tortatix.movies.view.MoreTextView;
import com.tortatix.movies.view.OutScrollView;
import com.tortatix.movies.view.PullRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener: initViews registers it on allvideoview for scroll changes and on
 * pullRelativeLayout for show, hide, pull and open events.
 */
public class MovieDetailActivity extends BaseActivity implements OutScrollView.OnScrollStateChangeListener, PullRelativeLayout.OnStateChangeListener {
    @InjectView(R.id.iv_pic1)
    SimpleDraweeView ivPic;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_category)
    TextView tvCategory;
    @InjectView(R.id.tv_city_time)
    TextView tvCityTime;
    @InjectView(R.id.tv_publish)
    TextView tvPublish;
    @InjectView(R.id.tv_summary)
    MoreTextView tvSummary;
    @InjectView(R.id.rv_player)
    RecyclerView rvPlayer;
    @InjectView(R.id.layout_content)
    View mContentView;
    @InjectView(R.id.outScrollView)
    OutScrollView outScrollView;
    @InjectView(R.id.headerFrameLayout)
    HeaderFrameLayout headerFrameLayout;
    @InjectView(R.id.pullRelativeLayout)
    PullRelativeLayout pullRelativeLayout;
    @InjectView(R.id.first_pic)
    SimpleDraweeView firstImage;
    @InjectView(R.id.first_video_indicate)
    ImageView firstVideoIndicate;
    @InjectView(R.id.tv_like)
    TextView tvLike;
    @InjectView(R.id.tv_buy)
    TextView btnBuy;
    @InjectView(R.id.allvideoview)
    MovieAllVideoView allvideoview;

    /**
     * Feeds the horizontal crew list. It is created in initViews before any data exists and is
     * filled later by bindFilmData.
     */
    MoviePlayerAdapter playerAdapter;

    String filmShortCode;
    String userId;
    /**
     * Cinema the detail request is scoped to. It is the intent extra when present, else the saved
     * cinema code, else an empty string.
     */
    String cinemaCode;
    /**
     * Summary passed in by the caller and shown only until filmDetailBean arrives. It is null when
     * the screen is started through the cinema methods.
     */
    FilmBean filmBean;
    /**
     * Full detail from the server. It stays null until loadFilmDetail succeeds, and once it is
     * set, bindFilmData ignores filmBean.
     */
    FilmDetailBean filmDetailBean;
    boolean headerVisible = true;
    /**
     * Mirrors the server's like state and decides whether like() adds or deletes the interest.
     */
    boolean isLiked = false;
    /**
     * True only when the screen is started through startFromSchedule with true. It makes buy()
     * finish this screen instead of opening the schedule.
     */
    boolean isFromSchedule = false;
    SharedPreferUtils prefs;

    public static void startFromSchedule(Context context, String filmShortCode, FilmBean filmBean, boolean isFromSchedule) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("filmShortCode", filmShortCode);
        intent.putExtra("filmBean", filmBean);
        intent.putExtra("isFromSchedule", isFromSchedule);
        context.startActivity(intent);
    }

    /**
     * 必须在activity中启动
     */
    public static void startWithFilm(Context context, String filmShortCode, FilmBean filmBean) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("filmShortCode", filmShortCode);
        intent.putExtra("filmBean", filmBean);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-Activity context, such as a service or the application,
     * can launch the screen.
     */
    public static void startWithFilmNewTask(Context context, String filmShortCode, FilmBean filmBean) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("filmShortCode", filmShortCode);
        intent.putExtra("filmBean", filmBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes no filmBean, so the screen shows no film data until loadFilmDetail returns. The given
     * cinemaCode overrides the saved one.
     */
    public static void startForCinema(Context context, String cinemaCode, String filmShortCode) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("filmShortCode", filmShortCode);
        intent.putExtra("cinemaCode", cinemaCode);
        context.startActivity(intent);
    }

    public static void startForCinemaNewTask(Context context, String cinemaCode, String filmShortCode) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("filmShortCode", filmShortCode);
        intent.putExtra("cinemaCode", cinemaCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_detail_1226);
        // Injection must follow setContentView because it looks the ids up in the inflated layout.
        // Every view field is null before this line.
        ButterKnife.inject(this);
        prefs = new SharedPreferUtils(this);

        cinemaCode = getIntent().getStringExtra("cinemaCode");
        // Only a missing extra falls back to the saved preference. An empty string passed by a
        // caller is kept as it is.
        if (cinemaCode == null) {
            cinemaCode = prefs.getString("sp_cinema_code", "");
        }
        filmShortCode = getIntent().getStringExtra("filmShortCode");
        filmBean = (FilmBean) getIntent().getSerializableExtra("filmBean");
        isFromSchedule = getIntent().getBooleanExtra("isFromSchedule", false);

        // Order matters here. initViews creates the adapter and listeners that both binds use, and
        // binding the summary first fills the header while the detail request is still pending.
        initViews();
        bindFilmData();
        loadFilmDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in onCreate, so coming back from LoginActivity picks up the new
        // id. With no saved login it is an empty string, which like() treats as logged out.
        userId = prefs.getString("sp_user_id", "");
        loadLikeState();
    }

    private void initViews() {
        playerAdapter = new MoviePlayerAdapter(this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the crew list scrolls sideways.
        rvPlayer.setLayoutManager(new LinearLayoutManager(this, 0, false));
        rvPlayer.setAdapter(playerAdapter);

        allvideoview.setOnScrollStateChangeListener(this);

        pullRelativeLayout.setOnStateChangeListener(this);
        pullRelativeLayout.setMaxOffset(150);
    }

    /**
     * Fills the views from the best data at hand. It uses the full detail when loaded, otherwise
     * the poster, name and release time of the summary bean, otherwise nothing. It runs once from
     * onCreate and again after each successful detail response, so every step here is repeated on
     * refresh.
     */
    private void bindFilmData() {
        if (filmDetailBean != null) {
            LogUtil.logFatal("filmDetailBean:"+Utils.parseUri(filmDetailBean.getPosterUrl()));
            Utils.loadImage(ivPic, filmDetailBean.getPosterUrl());
            tvName.setText(filmDetailBean.getName());
            tvCategory.setText(filmDetailBean.getKeyword());
            // For country USA and duration 120, the text is "USA / " followed by 120 formatted
            // through the movie_time_format string resource.
            tvCityTime.setText(String.format("%s / %s", filmDetailBean.getCountry(), String.format(getString(R.string.movie_time_format), filmDetailBean.getDuration())));
            tvPublish.setText(filmDetailBean.getReleaseTime());
            // The eight leading spaces indent the first line of the summary.
            tvSummary.setText("        " + filmDetailBean.getSummary());
            List<FilmCrewBean> crews = filmDetailBean.getCrews();
            // A null crew list leaves the adapter holding whatever data it had before.
            if (crews != null) {
                playerAdapter.setData(crews);
                playerAdapter.notifyDataSetChanged();
            }
            final List<FilmVideoStillBean> videoStills = filmDetailBean.getVideoStills();
            // The whole list goes to the video view, null or empty included. Only the first item
            // drives the header preview below.
            allvideoview.setData(videoStills);
            if (videoStills != null && videoStills.size() > 0) {
                final FilmVideoStillBean still = videoStills.get(0);
                firstImage.setImageURI(Utils.parseUri(still.getThumbnailUrl()));
                // type 1 is a video, anything else a still picture
                if (still.getType() == 1) {
                    firstVideoIndicate.setVisibility(View.VISIBLE);
                } else {
                    firstVideoIndicate.setVisibility(View.INVISIBLE);
                }
                // Replaces any listener set by an earlier bind. A click plays the first item when
                // it is a video; otherwise it opens the still viewer at index 0 over the whole
                // list.
                headerFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (still.getType() == 1) {
                            Utils.playVideo(MovieDetailActivity.this, still.getResourceUrl());
                        } else {
                            MovieVideoStillActivity.start(MovieDetailActivity.this, (ArrayList) videoStills, 0);
                        }
                    }
                });
            }

            if (filmDetailBean.isCanBuy()) {
                btnBuy.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the buy button takes no space when isCanBuy is
                // false.
                btnBuy.setVisibility(View.GONE);
            }

            // After a detail bind, the header is marked open, the pull layout hides, and then both
            // open. This happens on every successful load, refreshes included.
            headerFrameLayout.setOpen(true);
            pullRelativeLayout.hide(100);
            pullRelativeLayout.open();
            headerFrameLayout.open();
        } else if (filmBean != null) {
            LogUtil.logFatal("filmBean:"+Utils.parseUri(filmBean.getPosterUrl()));
            ivPic.setImageURI(Utils.parseUri(filmBean.getPosterUrl()));
            tvName.setText(filmBean.getName());
            tvPublish.setText(filmBean.getReleaseTime());
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_close)
    public void close() {
        pullRelativeLayout.hide(1000);
    }

    @OnClick(R.id.iv_open)
    public void open() {
        // Opens the pull layout and the header together, the same pair of calls bindFilmData makes
        // after loading.
        pullRelativeLayout.open();
        headerFrameLayout.open();
    }


    @OnClick(R.id.layout_like)
    public void like() {
        // userId is set in onResume. When it is empty, the user is sent to log in and no request
        // is made.
        if (TextUtils.isEmpty(userId)) {
            LoginActivity.startWithJustLogin(this);
        } else if (isLiked) {
            HttpUtils.getInstance(this).deleteFilmInterest(userId, filmShortCode,
                    "deleteFilmInterest", new Callback<Result<Object>>() {
                @Override
                public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                    if (response.isSuccessful() && response.body().getCode() == 0) {
                        tvLike.setSelected(false);
                        tvLike.setText(getString(R.string.un_like));
                        isLiked = false;
                    } else {
                        // Shows the server's message when the body carries one, otherwise a fixed
                        // retry message.
                        ToastUtils.showToast(MovieDetailActivity.this,
                                response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "操作失败，请重试" : response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Result<Object>> call, Throwable t) {
                    ToastUtils.showToast(MovieDetailActivity.this, " 操作失败，请重试");
                }
            });
        } else {
            HttpUtils.getInstance(this).addFilmInterest(userId, filmShortCode,
                    "addFilmInterest", new Callback<Result<Object>>() {
                @Override
                public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                    if (response.isSuccessful() && response.body().getCode() == 0) {
                        tvLike.setSelected(true);
                        tvLike.setText(getString(R.string.already_like));
                        isLiked = true;
                    } else {
                        ToastUtils.showToast(MovieDetailActivity.this,
                                response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "操作失败，请重试" : response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Result<Object>> call, Throwable t) {
                    ToastUtils.showToast(MovieDetailActivity.this, "操作失败，请重试");
                }
            });
        }
    }

    @OnClick(R.id.tv_buy)
    public void buy() {
        // When logged in, a screen opened from the schedule simply finishes back to its caller.
        // Any other entry opens the schedule for the saved cinema and this film.
        if (Utils.isLoggedIn(this)) {
            if (isFromSchedule) {
                finish();
            } else {
                ScheduleActivity.openForCinemaAndFilm(this, Utils.loadCinema(this), filmDetailBean.getFilmShortCode());
            }
        } else {
            LoginActivity.startWithJustLogin(this);
        }
    }

    @Override
    protected void refresh() {
        // Reached through BaseActivity's refresh path. It reloads the detail, which rebinds every
        // view on success.
        super.refresh();
        loadFilmDetail();
    }

    /**
     * Shows loading, then fetches the detail for cinemaCode and filmShortCode. A body with code 0
     * stores the result, rebinds, and calls showDataStatus(false, false, null). Any other code, a
     * null body or a transport failure shows an error toast and calls showDataStatus(true, true,
     * null) instead.
     */
    private void loadFilmDetail() {
        showLoading();
        HttpUtils.getInstance(this).getFilmDetail(cinemaCode, filmShortCode,
                MovieDetailActivity.class.getName(), new Callback<Result<FilmDetailBean>>() {
            @Override
            public void onResponse(Call<Result<FilmDetailBean>> call, Response<Result<FilmDetailBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    filmDetailBean = response.body().getResult();
                    bindFilmData();
                    showDataStatus(false, false, null);
                } else {
                    ToastUtils.showToast(MovieDetailActivity.this, response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "获取电影详情失败，请重试" : response.body().getMessage());
                    showDataStatus(true, true, null);
                }
            }

            @Override
            public void onFailure(Call<Result<FilmDetailBean>> call, Throwable t) {
                ToastUtils.showToast(MovieDetailActivity.this, "获取电影详情失败，请重试");
                showDataStatus(true, true, null);
            }
        });
    }

    /**
     * Treats code 0 as liked and any other answer, a null body included, as not liked. On
     * transport failure the current label and flag stay unchanged. It runs on every onResume, even
     * when userId is empty.
     */
    private void loadLikeState() {
        HttpUtils.getInstance(this).isInterestFilm(userId, filmShortCode,
                MovieDetailActivity.class.getName(), new Callback<Result<Object>>() {
            @Override
            public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    tvLike.setSelected(true);
                    tvLike.setText(getString(R.string.already_like));
                    isLiked = true;
                } else {
                    tvLike.setSelected(false);
                    tvLike.setText(getString(R.string.un_like));
                    isLiked = false;
                }
            }

            @Override
            public void onFailure(Call<Result<Object>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The header is marked open only when the scroll position passes 20 while the pull layout
        // reports state 2000.
        if (t > 20 && pullRelativeLayout.getState() == 2000) {
            headerFrameLayout.setOpen(true);
        }
    }

    @Override
    public void onShown(int tag) {
        // The pull layout's tag is forwarded to outScrollView before the header is shown. onHidden
        // mirrors this, but uses INVISIBLE so the header keeps its space in the layout.
        outScrollView.setPullRelativeLayoutState(tag);
        headerFrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHidden(int tag) {
        outScrollView.setPullRelativeLayoutState(tag);
        headerFrameLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPull(int offset, int tag) {
        // The same setter that receives a tag in onShown and onHidden receives the drag offset
        // here.
        outScrollView.setPullRelativeLayoutState(offset);
    }

    @Override
    public void onOpenStart() {
        // When the header is already open, the outer scroll is reset to the top before the header
        // is made visible again.
        if (headerFrameLayout.isOpen()) {
            outScrollView.scrollTo(0, 0);
        }
        headerFrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOpenEnd() {
        // Once the pull layout finishes opening, the video strip scrolls smoothly back to its
        // start.
        allvideoview.smoothScrollTo(0, 0);
    }
}
