/*
 * Shows one cinema's details, a cover-flow of the films it has online, and the schedules of the
 * selected film, and opens seat picking or login when a schedule is chosen. Callers start it
 * through the static open methods, which put either a CinemaBean or a cinema link id into the
 * intent, plus an optional film short code or film name to preselect. onCreate calls initialize.
 * If no cinema was passed, loadCinema fetches it by link id. showCinema fills the header and calls
 * loadFilms, which stores the films and calls showCoverFlow. showSelectedFilm then has
 * ScheduleDataUtil load the current film's schedules. The cinema, films and currentFilmIndex
 * fields are shared by these asynchronous callbacks. Pull-to-refresh reruns only loadFilms, and
 * during a refresh failures appear as toasts instead of the DataEmptyUtil error view.
 */
package com.tortatix.movies.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.CinemaFacilityServiceBean;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmListBean;
import com.tortatix.movies.http.bean.FilmScheduleBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.location.LocationUtil;
import com.tortatix.movies.ui.cinema.CinemaDetailActivity;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.common.DataEmptyUtil;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.movie.MovieDetailActivity;
import com.tortatix.movies.utils.DeviceUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.AutoArrangeLayout;
import com.tortatix.movies.view.coverflow.CoverFlowViewPager;
import com.tortatix.movies.view.coverflow.CustomViewPager;
import com.tortatix.movies.view.coverflow.OnPageSelectListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择场次（排片）
 */
public class ScheduleActivity extends BaseActivity {

    /**
     * Intent extra keys. Each opener sets exactly one of the cinema or link-id keys, and at most
     * one of the film short code or film name keys.
     */
    private static final String CINEMA_KEY = "cinema";
    private static final String FILM_SHORT_CODE_KEY = "filmShortCode";
    private static final String FILM_NAME_KEY = "filmName";
    private static final String CINEMA_LINK_ID_KEY = "cinemaLinkId";

    /**
     * 进入排期页面
     */
    public static void openForCinema(Context context, CinemaBean cinema) {
        // Passes a null short code, which is stored as a null extra and read back as null, so no
        // film is preselected.
        openForCinemaAndFilm(context, cinema, null);
    }

    public static void openForCinemaAndFilm(Context context, CinemaBean cinema, String filmShortCode) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(CINEMA_KEY, cinema);
        intent.putExtra(FILM_SHORT_CODE_KEY, filmShortCode);
        // CLEAR_TOP: if this screen already runs in the task, the activities above it are closed
        // rather than stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 进入排期页面
     */
    public static void openForCinemaInNewTask(Context context, CinemaBean cinema, String filmShortCode) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(CINEMA_KEY, cinema);
        intent.putExtra(FILM_SHORT_CODE_KEY, filmShortCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK lets callers start the screen from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openForCinemaAndFilmName(Context context, CinemaBean cinema, String filmName) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(CINEMA_KEY, cinema);
        // A film name is matched against FilmBean.getName in showCoverFlow, where it is used only
        // when no short code is present.
        intent.putExtra(FILM_NAME_KEY, filmName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 进入排期页面
     */
    public static void openForCinemaLinkId(Context context, String linkId) {
        openForCinemaLinkIdAndFilm(context, linkId, null);
    }

    public static void openForCinemaLinkIdAndFilm(Context context, String linkId, String filmShortCode) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        // Only the link id is sent, so cinema stays null in initialize and loadCinema must fetch
        // it before anything else is shown.
        intent.putExtra(CINEMA_LINK_ID_KEY, linkId);
        intent.putExtra(FILM_SHORT_CODE_KEY, filmShortCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 进入排期页面
     */
    public static void openForCinemaLinkIdInNewTask(Context context, String linkId, String filmShortCode) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(CINEMA_LINK_ID_KEY, linkId);
        intent.putExtra(FILM_SHORT_CODE_KEY, filmShortCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openForCinemaLinkIdAndFilmName(Context context, String linkId, String filmName) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(CINEMA_LINK_ID_KEY, linkId);
        intent.putExtra(FILM_NAME_KEY, filmName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Package-visible so the injector in this package can assign them; they stay null until
     * ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.iv_head_left) View mLeftView;
    @InjectView(R.id.tv_head_title) TextView mTitle;// 标题

    @InjectView(R.id.root) ViewGroup mRoot;
    @InjectView(R.id.scrollView) PullToRefreshScrollView mScrollView;
    @InjectView(R.id.name) TextView mName;
    @InjectView(R.id.address) TextView mAddress;
    @InjectView(R.id.facility) AutoArrangeLayout mFacility;
    @InjectView(R.id.cover_flow) CoverFlowViewPager mCoverFlow;
    @InjectView(R.id.movie_name) TextView mMovieName;
    @InjectView(R.id.movie_starring) TextView mMovieStarring;
    @InjectView(R.id.holdLayout) View mHoldLayout;

    /**
     * Taken from the intent, or filled later by loadCinema; loadFilms, clickCinemaLayout and
     * clickMap dereference it, so they need it loaded first.
     */
    private CinemaBean cinema;
    /**
     * Replaced only by a non-empty online list, so code reading it after showCoverFlow can rely on
     * at least one element.
     */
    private List<FilmBean> films;
    private String filmShortCode;
    private String filmName;
    /**
     * Index into films that follows the cover-flow page; showSelectedFilm reads it, and so do the
     * area clicks.
     */
    private int currentFilmIndex;
    private DataEmptyUtil dataEmptyUtil;// 数据加载、失败、空展示
    private ScheduleDataUtil scheduleDataUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // Must run after setContentView so the ids exist, and before initialize, which uses the
        // bound views at once.
        ButterKnife.inject(this);
        initialize();
    }

    private void initialize() {
        // Absent extras come back as null; the String extras are read as Serializable and cast,
        // which works because String is Serializable.
        cinema = (CinemaBean) getIntent().getSerializableExtra(CINEMA_KEY);
        filmShortCode = (String) getIntent().getSerializableExtra(FILM_SHORT_CODE_KEY);
        filmName = (String) getIntent().getSerializableExtra(FILM_NAME_KEY);
        mLeftView.setVisibility(View.VISIBLE);
        mTitle.setText("选择场次");

        // A schedule tap from a logged-out user only opens the login screen, and the chosen
        // schedule is not passed along; when logged in, seat picking gets the activity's current
        // cinema field instead of the callback's cinema argument.
        scheduleDataUtil = new ScheduleDataUtil(this, cinema, new ScheduleDataUtil.OnItemClickListener() {
            @Override
            public void onScheduleSelected(CinemaBean cinema, FilmBean film, FilmScheduleBean schedule) {
                if (!Utils.isLoggedIn(ScheduleActivity.this)) {
                    LoginActivity.startWithJustLogin(ScheduleActivity.this);
                } else {
                    PickSeatActivity.start(ScheduleActivity.this, ScheduleActivity.this.cinema, film, schedule);
                }
            }
        });

        // Pull is allowed only from the top, and a refresh reloads the film list for the already
        // known cinema, not the cinema itself.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadFilms();
            }
        });

        // The retry action repeats the step that failed: it fetches the cinema if it is still
        // missing, or otherwise re-renders it and reloads the films.
        dataEmptyUtil = new DataEmptyUtil(this, mRoot, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cinema == null) {
                    loadCinema();
                } else {
                    showCinema();
                }
            }
        });
        // The loading state stays up until loadFilms gets a non-empty list outside a refresh, or
        // until an error or empty state replaces it.
        dataEmptyUtil.showLoading();

        if (cinema == null) {
            loadCinema();
        } else {
            showCinema();
        }
    }

    private void showCinema() {
        // Reached with null only when neither a cinema nor a usable link id exists; the screen
        // closes, since it has nothing to show.
        if (cinema == null) {
            ToastUtils.showToast(this, "缺少数据");
            finish();
        } else {
            mName.setText(cinema.getName());
            mAddress.setText(cinema.getAddress());

            // Cleared first, because a retry calls showCinema again and would otherwise add every
            // facility name a second time.
            mFacility.clear();
            List<CinemaFacilityServiceBean> facilityService = cinema.getFacilityServices();
            if (facilityService != null && !facilityService.isEmpty()) {
                for (CinemaFacilityServiceBean value : facilityService) {
                    mFacility.addWord(value.getName());
                }
                // Skipped for a null or empty facility list, so after clear the layout stays
                // empty.
                mFacility.showWords();
            }
            loadFilms();
        }
    }

    private void loadCinema() {
        String cinemaLinkId = getIntent().getStringExtra(CINEMA_LINK_ID_KEY);
        // With no cinema object and no link id there is nothing to request, so the screen closes.
        if (TextUtils.isEmpty(cinemaLinkId)) {
            ToastUtils.showToast(this, "缺少数据");
            finish();
        } else {
            HttpUtils.getInstance(this).getCinema(cinemaLinkId, HTTP_TAG, new Callback<Result<CinemaBean>>() {

                @Override
                public void onResponse(Call<Result<CinemaBean>> call, Response<Result<CinemaBean>> response) {
                    // A response counts as failed on a non-successful HTTP status, a non-zero
                    // result code or a missing result; the error then shows the server's message
                    // when one exists, or a default text.
                    if (!response.isSuccessful() || (response.body().getCode() != 0)
                            || (response.body().getResult() == null)) {
                        dataEmptyUtil.showError(response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ?
                                "获取影院信息失败" : response.body().getMessage());
                    } else {
                        CinemaBean result = response.body().getResult();
                        ScheduleActivity.this.cinema = result;
                        // scheduleDataUtil was built in initialize while cinema was still null, so
                        // it must receive the loaded cinema before schedules are requested.
                        scheduleDataUtil.setCinema(cinema);
                        showCinema();
                    }
                }

                @Override
                public void onFailure(Call<Result<CinemaBean>> call, Throwable t) {
                    dataEmptyUtil.showError("获取影院信息失败");
                }
            });
        }
    }

    private void loadFilms() {
        // Needs cinema to be set: both showCinema and the refresh listener call it only after the
        // cinema exists.
        HttpUtils.getInstance(this).getFilmList(cinema.getCinemaLinkId(), HTTP_TAG, new Callback<Result<FilmListBean>>() {

            @Override
            public void onResponse(Call<Result<FilmListBean>> call, Response<Result<FilmListBean>> response) {
                if (response.body() == null || response.body().getCode() != 0
                        || response.body().getResult() == null) {// 接口访问失败
                    // During a pull-to-refresh the films already shown stay on screen and the
                    // failure appears as a toast; on first load the error view with retry replaces
                    // the content.
                    if (mScrollView.isRefreshing()) {
                        ToastUtils.showToast(ScheduleActivity.this, response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ?
                                "获取电影列表失败" : response.body().getMessage());
                    } else {
                        dataEmptyUtil.showError(response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ?
                                "获取电影列表失败" : response.body().getMessage());
                    }
                } else {
                    // Only the online list is used; an empty one is reported as no films showing
                    // instead of an error.
                    List<FilmBean> list = response.body().getResult().getOnline();
                    if (list == null || list.isEmpty()) {// 无数据
                        if (mScrollView.isRefreshing()) {
                            ToastUtils.showToast(ScheduleActivity.this, "暂无影片上映");
                        } else {
                            dataEmptyUtil.showEmpty("暂无影片上映");
                        }
                    } else {
                        // films changes only here, with a non-empty list, and showCoverFlow
                        // rebuilds all posters from it.
                        films = list;
                        showCoverFlow();
                        // On a refresh the loading state and mHoldLayout were already hidden by
                        // the first successful load, so they are left alone.
                        if (!mScrollView.isRefreshing()) {
                            dataEmptyUtil.hideLoading();
                            mHoldLayout.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs for every response outcome so the pull indicator always stops; onFailure
                // does the same.
                mScrollView.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<Result<FilmListBean>> call, Throwable t) {
                if (mScrollView.isRefreshing()) {
                    ToastUtils.showToast(ScheduleActivity.this, "获取电影列表失败");
                } else {
                    dataEmptyUtil.showError("获取电影列表失败");
                }
                mScrollView.onRefreshComplete();
            }
        });
    }

    private void showCoverFlow() {
        // Rendering the first film up front means the header and schedules match page 0 before the
        // new pages are set.
        currentFilmIndex = 0;
        showSelectedFilm();

        // One poster view per film, in the same order, so a cover-flow page index is also an index
        // into films.
        List<View> list = new ArrayList<>(films.size());
        for (int i = 0; i < films.size(); i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(ScheduleActivity.this);
            list.add(imageView);

            String posterUrl = films.get(i).getPosterUrl();
            Utils.loadImage(imageView, posterUrl);
        }

        mCoverFlow.setViewList(list);
        mCoverFlow.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void select(int position) {
                currentFilmIndex = position;
                showSelectedFilm();
            }
        });
        mCoverFlow.setOnClickListener(new CustomViewPager.OnClickListener() {
            @Override
            public void onAreaClick(AREA area) {
                // LEFT and RIGHT move one page and stay within bounds; the pre-increment updates
                // currentFilmIndex before the page changes. For example, with three films at index
                // 2, RIGHT does nothing because 2 < 2 is false. MIDDLE opens the detail of the
                // current film.
                switch (area) {
                    case LEFT:
                        if (currentFilmIndex > 0) {
                            mCoverFlow.setCurrentItem(--currentFilmIndex, true);
                        }
                        break;
                    case RIGHT:
                        if (currentFilmIndex < films.size() - 1) {
                            mCoverFlow.setCurrentItem(++currentFilmIndex, true);
                        }
                        break;
                    case MIDDLE:
                        FilmBean film = films.get(currentFilmIndex);
                        MovieDetailActivity.startFromSchedule(ScheduleActivity.this, film.getFilmShortCode(), film, true);
                        break;
                }
            }
        });

        currentFilmIndex = 0;
        showSelectedFilm();

        // Finds the first film whose short code or, failing that, whose name matches the intent,
        // checking the short code first for each film. With no match, index 0 stays selected.
        if (!TextUtils.isEmpty(filmShortCode) || !TextUtils.isEmpty(filmName)) {
            for (int i = 0; i < films.size(); i++) {
                if (!TextUtils.isEmpty(filmShortCode) && filmShortCode.equals(films.get(i).getFilmShortCode())) {
                    mCoverFlow.setCurrentItem(i);// 请求到新数据，移动到指定位置
                    currentFilmIndex = i;
                    showSelectedFilm();
                    break;
                } else if (!TextUtils.isEmpty(filmName) && filmName.equals(films.get(i).getName())) {
                    mCoverFlow.setCurrentItem(i);// 请求到新数据，移动到指定位置
                    currentFilmIndex = i;
                    showSelectedFilm();
                    break;
                }
            }
        }
    }

    private void showSelectedFilm() {
        mMovieName.setText(films.get(currentFilmIndex).getName());

        // Names are split on commas with no trimming, and the first name is always kept even if it
        // alone is wider than the limit.
        String[] starring = films.get(currentFilmIndex).getStarring().split(",");
        int screenWidth = DeviceUtils.getScreenWidth(this);
        StringBuilder builder = new StringBuilder(starring[0]);
        for (int i = 1; i < starring.length; i++) {
            // Appends names, joined by spaces, while the measured text stays within a third of the
            // screen width (integer division). For example, on a 1080 px screen the limit is 360;
            // if "A B" measures 300 and "A B C" measures 380, the line shows "A B".
            if (mMovieStarring.getPaint().measureText(builder.toString() + " " + starring[i]) > screenWidth / 3) {
                break;
            }
            builder.append(" ").append(starring[i]);
        }
        mMovieStarring.setText(builder.toString());

        // When the page is scrolled down, it scrolls back to the top and shows mHoldLayout, then
        // loads schedules 250 ms later; the delayed run reads currentFilmIndex at that moment, so
        // it loads whichever film is selected by then.
        if (mScrollView.getRefreshableView().getScrollY() > 0) {
            mScrollView.getRefreshableView().smoothScrollTo(0, 0);
            mHoldLayout.setVisibility(View.VISIBLE);
            mHoldLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHoldLayout.setVisibility(View.GONE);
                    scheduleDataUtil.loadSchedules(films.get(currentFilmIndex));
                }
            }, 250);
        } else {
            scheduleDataUtil.loadSchedules(films.get(currentFilmIndex));
        }
    }

    @OnClick(R.id.iv_head_left)
    public void clickBack() {
        finish();
    }

    /**
     * 点击影院详情
     */
    @OnClick(R.id.cinema)
    public void clickCinemaLayout() {
        // Passes the current cinema field, which is null if the click comes before loadCinema
        // finishes.
        CinemaDetailActivity.start(ScheduleActivity.this, cinema);
    }

    /**
     * 点击导航
     */
    @OnClick(R.id.map)
    public void clickMap() {
        // The map is opened with the address, or with the cinema name when the address is empty.
        LocationUtil.getInstance(this)
                .openMapAddress(TextUtils.isEmpty(cinema.getAddress()) ? cinema.getName() : cinema.getAddress());
    }

    @Override
    public void finish() {
        // Cancels the schedule requests before the activity closes, so their callbacks do not run
        // against a finished screen.
        scheduleDataUtil.cancelRequests();// 取消请求网络

        super.finish();
    }
}
