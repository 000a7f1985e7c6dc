/*
 * Shows the movie screen: a pull-to-refresh scroll view with a banner header carrying the cinema
 * name, two tabs for films now showing and coming soon, and a film list. Creating the view injects
 * fields, registers for EventBus events, builds the header in initViews and calls refresh, which
 * starts the banner and film requests side by side. Each callback records its outcome in
 * bannerStatus or filmStatus and calls updateEmptyState, which acts only once neither request is
 * LOADING. A successful film load also refetches the liked film codes. Cinema, login and logout
 * events redo the matching fetches.
 */
package com.tortatix.movies.ui.movie;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tortatix.movies.R;
import com.tortatix.movies.event.CinemaChangeEvent;
import com.tortatix.movies.event.LoginEvent;
import com.tortatix.movies.event.LogoutEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.BannerDataBean;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmBriefPageBean;
import com.tortatix.movies.http.bean.FilmListBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.choose.CinemaChooseActivity;
import com.tortatix.movies.ui.common.BaseFragment;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.personal.WebViewActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.BannerStatsUtils;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.DeviceUtils;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.ErrorView;
import com.tortatix.movies.view.FixedListView;
import com.tortatix.movies.view.bgabanner.BGABanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 影片列表Fragment
 */
public class MovieFragment extends BaseFragment {

    @InjectView(R.id.pulltorefreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    /**
     * The inner ScrollView of pullToRefreshScrollView, taken in initViews. It is used to scroll
     * back to the top.
     */
    ScrollView scrollView;
    @InjectView(R.id.layout_header)
    FrameLayout mLayoutHeader;
    /**
     * These three views are built in initViews and added to mLayoutHeader in the order banner,
     * shadow, name. A FrameLayout draws later children on top, so the shadow covers the banner and
     * the name sits over both.
     */
    BGABanner bannerView;
    View headerShadowView;
    TextView cinemaNameView;
    @InjectView(R.id.tv_hot)
    TextView tvHot;
    @InjectView(R.id.tv_coming)
    TextView tvComing;
    @InjectView(R.id.listview)
    FixedListView listView;
    @InjectView(R.id.bigErrorView)
    ErrorView bigErrorView;
    @InjectView(R.id.listErrorView)
    ErrorView listErrorView;

    /**
     * A sticky bar holding tvHideCinema. It is shown once the content scrolls past the banner, and
     * its label mirrors the cinema name in the banner header.
     */
    @InjectView(R.id.layout_hide_header) View mLayoutHideHeader;
    @InjectView(R.id.tv_hide_cinema) TextView tvHideCinema;

    MovieAdapter movieAdapter;
    /**
     * On success these lists are replaced by the server's lists; on failure they are cleared.
     * showComing picks which one the adapter shows, and updateEmptyState treats a null list as
     * empty.
     */
    List<FilmBean> onlineFilms = new ArrayList<FilmBean>();
    List<FilmBean> comingFilms = new ArrayList<FilmBean>();

    /**
     * Banner clicks index this list by position, so it must stay in step with bannerViews, which
     * setupBanner rebuilds with one view per entry.
     */
    List<BannerDataBean> bannerData = new ArrayList<BannerDataBean>();
    List<View> bannerViews = new ArrayList<View>();
    /**
     * false selects the now-showing tab and true the coming-soon tab. Only clickHot and
     * clickComing change it.
     */
    boolean showComing = false;
    /**
     * Each fetch sets LOADING before its call and SUCCESS or FAIL in its callback. NONE holds only
     * before the first fetch and counts as finished in updateEmptyState.
     */
    FETCH_STATUS bannerStatus = FETCH_STATUS.NONE;
    FETCH_STATUS filmStatus = FETCH_STATUS.NONE;

    /**
     * Short codes of the films the user has liked. toggleFavorite checks membership here to choose
     * between removing and adding, and the adapter is given this list to mark buy buttons.
     */
    List<String> favoriteCodes = new ArrayList<String>();

    /**
     * Created in onCreateView. It supplies the user id and the city code and name; a missing key
     * yields an empty string.
     */
    SharedPreferUtils sharedPrefer;

    /**
     * The same four states are used by the banner request and the film request.
     */
    enum FETCH_STATUS {
        NONE, LOADING, SUCCESS, FAIL
    }

    /**
     * Undoes onCreateView's register and inject, so events stop arriving once the injected views
     * are nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie, container, false);
        ButterKnife.inject(this, rootView);
        EventBus.getDefault().register(this);
        sharedPrefer = new SharedPreferUtils(getActivity());
        initViews();
        bigErrorView.showLoading();
        refresh();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Jumps the content back to its top when a load starts.
     */
    @Override
    public void onLoadStart() {
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onLoadFinish() {

    }

    /**
     * All sizes derive from the screen width. On a 1080-pixel-wide screen the banner is 1080x540
     * and the shadow 1080x270, and the sticky bar appears once the scroll offset reaches 540. This
     * must run after injection because it adds children to mLayoutHeader and sets listeners on
     * injected views.
     */
    private void initViews() {
        final int scrollWidth = getResources().getDisplayMetrics().widthPixels;
        final int halfScrollWidth = scrollWidth /2;
        scrollView = pullToRefreshScrollView.getRefreshableView();

        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                refresh();
            }
        });
        pullToRefreshScrollView.setOnScrollViewListener(new PullToRefreshScrollView.OnScrollViewListener() {
            @Override
            public void onScrollChanged(int y) {
                // The threshold equals the banner height (scrollWidth / 2), so the sticky bar
                // takes over as the banner leaves the top. Each scroll step calls one of the two
                // methods.
                if (y >= halfScrollWidth) {
                    showStickyHeader();
                }
                else {
                    hideStickyHeader();
                }
            }
        });

        bannerView = new BGABanner(getActivity(), null);
        // A width-to-height ratio of 2:1, matching the scroll threshold above.
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(scrollWidth, scrollWidth / 2));
        bannerView.setPlaceholderDrawable(R.color.default_img_color);
        mLayoutHeader.addView(bannerView);

        headerShadowView = new View(getActivity());
        headerShadowView.setLayoutParams(new FrameLayout.LayoutParams(scrollWidth, scrollWidth/4));
        headerShadowView.setBackgroundResource(R.drawable.shape_background_black);
        mLayoutHeader.addView(headerShadowView);

        cinemaNameView = new TextView(getActivity());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                DeviceUtils.dpToPx(getActivity(), 44.0F), Gravity.CENTER_HORIZONTAL);
        // Pushes the name down by the status bar height dimension.
        lp.topMargin = (int) getResources().getDimension(R.dimen.status_bar_height);
        cinemaNameView.setLayoutParams(lp);
        cinemaNameView.setCompoundDrawablePadding(DeviceUtils.dpToPx(getActivity(), 5.0F));
        Drawable arrow = getResources().getDrawable(R.drawable.icon_arrow1);
        cinemaNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        cinemaNameView.setGravity(Gravity.CENTER);
        cinemaNameView.setTextSize(18);
        cinemaNameView.setTextColor(getResources().getColor(R.color.white));
        cinemaNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCinemaChooser();
            }
        });
        mLayoutHeader.addView(cinemaNameView);
        // Both cinema labels read the name from MainActivity, so the fragment must be attached to
        // a MainActivity. The CinemaChangeEvent handler updates both labels.
        cinemaNameView.setText(((MainActivity)getActivity()).getCinemaName());

        tvHideCinema.setText(((MainActivity)getActivity()).getCinemaName());
        tvHideCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCinemaChooser();
            }
        });

        tvHot.setSelected(true);
        tvComing.setSelected(false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter, which holds whichever tab's list refreshList set
                // last.
                FilmBean bean = movieAdapter.getItem(i);
                MovieDetailActivity.startWithFilm(getActivity(), bean.getFilmShortCode(), bean);
            }
        });
        // The adapter is created after the item listener above is set, but before any click can
        // arrive, because it is attached to the list below.
        movieAdapter = new MovieAdapter(getActivity());
        movieAdapter.setBuyListener(new OnBuyClickListener() {
            @Override
            public void onBuyClick(FilmBean bean) {
                // Logged-out users are sent to login. Otherwise a sale status of 0 toggles the
                // film's like, and any other status opens schedules for the stored cinema and this
                // film.
                if (!Utils.isLoggedIn(getActivity())) {
                    LoginActivity.startWithJustLogin(getActivity());
                }
                else {
                    if (bean.getSaleStatus() == 0) {
                        toggleFavorite(bean);
                    }
                    else {
                        CinemaBean cinema = Utils.loadCinema(getActivity());
                        ScheduleActivity.openForCinemaAndFilm(getActivity(), cinema,  bean.getFilmShortCode());
                    }
                }
            }
        });
        listView.setAdapter(movieAdapter);

        // The full-page error retries both requests.
        bigErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        // The inline list error retries only the film list, leaving the banner as it is.
        listErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchFilms();
            }
        });
    }

    /**
     * Gives the adapter the list for the current tab, with the second argument true only for
     * coming-soon. When scrollTop is set, the scroll to the top is posted to run 100 ms later
     * rather than at once.
     */
    private void refreshList(boolean scrollTop) {
        if (showComing) {
            movieAdapter.setFilms(comingFilms, true);
        }
        else {
            movieAdapter.setFilms(onlineFilms, false);
        }

        if (scrollTop) {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, 0);
                }
            }, 100);
        }
    }

    /**
     * Builds one SimpleDraweeView per banner entry, and the adapter loads each entry's image URL
     * into the view at the same position. Autoplay is off for 0 or 1 entries and on for 2 or more.
     * Both banner callbacks call this, so after a failure the banner is rebuilt empty.
     */
    private void setupBanner() {
        bannerView.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                BannerDataBean bean = (BannerDataBean)model;
                Utils.loadBanner(((SimpleDraweeView)itemView), bean.getImageUrl());
            }
        });
        bannerViews.clear();
        for (int i = 0; i < bannerData.size(); i++) {
            SimpleDraweeView image = new SimpleDraweeView(getActivity());

            bannerViews.add(image);
        }
        bannerView.setData(bannerViews, bannerData, null);
        if (bannerData.size() < 2) {
            bannerView.setAutoPlayAble(false);
        }
        else {
            bannerView.setAutoPlayAble(true);
        }
        bannerView.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // The position indexes bannerData directly, which relies on the one-view-per-entry
                // build above.
                BannerDataBean bean = bannerData.get(position);
                String linkUrl = bean.getLinkUrl();

                // Entries without a link ignore clicks. Links of entries marked isCanLogin are
                // signed through HttpUtils before opening, and every opened link records a click
                // for the banner id.
                if (!TextUtils.isEmpty(linkUrl)) {
                    String url = linkUrl;
                    if (bean.isCanLogin()) {
                        url = HttpUtils.getInstance(getContext()).buildSignedUrl(linkUrl);
                    }
                    WebViewActivity.start(getActivity(), bean.getTitle(), url);

                    BannerStatsUtils.getInstance(getContext()).addClick(bean.getId());
                }
            }
        });
    }

    /**
     * Returns early while either request is LOADING, so the first callback to arrive does nothing
     * here and the second one ends the pull-refresh and picks the display. If both failed, it
     * shows the full-page error plus the sticky bar, keeping tvHideCinema's chooser on screen. If
     * only films failed, it shows the inline list error. If films loaded, it shows an empty
     * message for the current tab when that list is null or empty, otherwise nothing. A banner
     * failure alone shows no error.
     */
    private void updateEmptyState() {
        if (bannerStatus == FETCH_STATUS.LOADING || filmStatus == FETCH_STATUS.LOADING) {
            return;
        }
        pullToRefreshScrollView.onRefreshComplete();
        // Hidden first, so among the branches below only the both-failed one leaves the sticky bar
        // visible.
        hideStickyHeader();
        if (filmStatus == FETCH_STATUS.FAIL) {
            if (bannerStatus == FETCH_STATUS.FAIL) {
                bigErrorView.showError();
                showStickyHeader();
            }
            else {
                bigErrorView.hide();
                listErrorView.showError();
            }
            return;
        }
        bigErrorView.hide();
        if (showComing) {
            if (comingFilms == null || comingFilms.size() == 0) {
                listErrorView.showEmpty("大咖最近罢工了，暂无待映影片");
            }
            else {
                listErrorView.hide();
            }
        }
        else {
            if (onlineFilms == null || onlineFilms.size() == 0) {
                listErrorView.showEmpty("大咖最近罢工了，暂无新片上映");
            }
            else {
                listErrorView.hide();
            }
        }
    }

    /**
     * Starts both requests without waiting for either. They may finish in either order, which the
     * LOADING check in updateEmptyState allows for.
     */
    private void refresh() {
        fetchBanners();
        fetchFilms();
    }

    private void fetchBanners() {
        // Set before the call, so updateEmptyState holds off until this request's callback runs.
        bannerStatus = FETCH_STATUS.LOADING;

        HttpUtils.getInstance(getActivity()).getAdvs(1, mHttpTag, new Callback<Result<List<BannerDataBean>>>() {
            @Override
            public void onResponse(Call<Result<List<BannerDataBean>>> call, Response<Result<List<BannerDataBean>>> response) {
                // A nonzero code or a missing result counts as a failure and leaves the banner
                // empty.
                if (response.body().getCode() != 0 || response.body().getResult() == null) {
                    bannerStatus = FETCH_STATUS.FAIL;
                    bannerData = new ArrayList<BannerDataBean>();
                }
                else {
                    bannerStatus = FETCH_STATUS.SUCCESS;
                    bannerData = response.body().getResult();
                }
                setupBanner();
                updateEmptyState();
            }

            @Override
            public void onFailure(Call<Result<List<BannerDataBean>>> call, Throwable t) {
                bannerStatus = FETCH_STATUS.FAIL;
                bannerData = new ArrayList<BannerDataBean>();
                setupBanner();
                updateEmptyState();
            }
        });
    }
    private void fetchFilms() {
        filmStatus = FETCH_STATUS.LOADING;
        // Films are requested for MainActivity's current cinema code, so a cinema change must
        // fetch again, as the CinemaChangeEvent handler does through refresh.
        String cinemaCode = ((MainActivity)getActivity()).getCinemaCode();

        HttpUtils.getInstance(getActivity()).getFilmList(cinemaCode, mHttpTag, new Callback<Result<FilmListBean>>() {
            @Override
            public void onResponse(Call<Result<FilmListBean>> call, Response<Result<FilmListBean>> response) {
                // The same rule as for banners: a nonzero code or a missing result clears both
                // tabs.
                if (response.body().getCode() != 0 || response.body().getResult() == null) {
                    filmStatus = FETCH_STATUS.FAIL;
                    onlineFilms.clear();
                    comingFilms.clear();
                }
                else {
                    filmStatus = FETCH_STATUS.SUCCESS;
                    FilmListBean bean = response.body().getResult();
                    // The fields are reassigned to the server's lists rather than filled in place.
                    onlineFilms = bean.getOnline();
                    List<FilmBean> tempComings = bean.getComing();
                    // Upcoming films are ordered by their parsed release times, the earlier first.
                    Collections.sort(tempComings, new Comparator<FilmBean>() {
                        @Override
                        public int compare(FilmBean lhs, FilmBean rhs) {
                            // Long.compare avoids the overflow that subtracting two millisecond
                            // values could cause.
                            return Long.compare(DateTimeUtils.parseDateToMillis(lhs.getReleaseTime()), DateTimeUtils.parseDateToMillis(rhs.getReleaseTime()));
                        }
                    });
                    comingFilms = tempComings;
                }
                // After a response, the adapter is refilled and scrolled to the top, the liked
                // codes are refetched, and then the display is updated. A network failure skips
                // the refetch.
                refreshList(true);
                initDataEmptyUtil();
                updateEmptyState();

            }

            @Override
            public void onFailure(Call<Result<FilmListBean>> call, Throwable t) {
                // On failure the lists are emptied before refreshList, so the adapter shows no
                // stale films under the error view.
                filmStatus = FETCH_STATUS.FAIL;
                onlineFilms.clear();
                comingFilms.clear();
                refreshList(true);
                updateEmptyState();
            }
        });
    }

    /**
     * 时时拉取已经添加到我的点映的电影列表
     */
    public void initDataEmptyUtil(){
        // When logged in, it requests the user's interest film list and, on code 0 with items
        // present, replaces favoriteCodes with their short codes. A rejected or failed request
        // keeps the old codes. When logged out, it clears the codes so no film shows as liked.
        if (Utils.isLoggedIn(getActivity())){
            HttpUtils.getInstance(getActivity()).getInterestFilmList("1", "10000", mHttpTag, new Callback<Result<FilmBriefPageBean>>() {
                @Override
                public void onResponse(Call<Result<FilmBriefPageBean>> call, Response<Result<FilmBriefPageBean>> response) {
                    if (response.body().getCode() == 0 && response.body().getResult() != null && response.body().getResult().getItems() != null) {
                        favoriteCodes.clear();
                        for (FilmBean bean : response.body().getResult().getItems()) {
                            favoriteCodes.add(bean.getFilmShortCode());
                        }
                        movieAdapter.setLikedCodes(favoriteCodes);
                    }
                }

                @Override
                public void onFailure(Call<Result<FilmBriefPageBean>> call, Throwable t) {

                }
            });
        } else {
            favoriteCodes.clear();
            movieAdapter.setLikedCodes(favoriteCodes);
        }
    }


    /**
     * Membership in favoriteCodes picks the call: a listed film is removed with
     * deleteFilmInterest, and any other film is added with addFilmInterest. The local list changes
     * only after a successful response with code 0. Any other outcome keeps the like state and
     * shows a toast with the server's message or a default text.
     */
    public void toggleFavorite(final FilmBean film) {
        // An empty string is sent when no user id is stored.
        String userId = sharedPrefer.getString("sp_user_id", "");
        final String filmCode = film.getFilmShortCode();
        if (favoriteCodes.contains(filmCode)) {
            // remove from favorite
            HttpUtils.getInstance(getActivity()).deleteFilmInterest(userId, film.getFilmShortCode(), mHttpTag, new Callback<Result<Object>>() {
                @Override
                public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                    // Removal goes by the film's short code, the same value that was checked
                    // above.
                    if (response.isSuccessful() && response.body().getCode() == 0) {
                        favoriteCodes.remove(film.getFilmShortCode());
                        movieAdapter.setLikedCodes(favoriteCodes);
                    }
                    else {
                        ToastUtils.showToast(getActivity(),
                                response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "操作失败，请重试" : response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Result<Object>> call, Throwable t) {
                    ToastUtils.showToast(getActivity(), " 操作失败，请重试");
                }
            });
        }
        else {
            // add fav
            HttpUtils.getInstance(getActivity()).addFilmInterest(userId, filmCode, mHttpTag, new Callback<Result<Object>>() {
                @Override
                public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                    if (response.isSuccessful() && response.body().getCode() == 0) {
                        favoriteCodes.add(filmCode);
                        movieAdapter.setLikedCodes(favoriteCodes);
                    }
                    else {
                        ToastUtils.showToast(getActivity(),
                                response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "操作失败，请重试" : response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Result<Object>> call, Throwable t) {
                    ToastUtils.showToast(getActivity(), "操作失败，请重试");
                }
            });
        }
    }

    /**
     * Visibility is set only when it differs, because every scroll step calls these two methods.
     */
    private void showStickyHeader() {
        if (mLayoutHideHeader.getVisibility() != View.VISIBLE) {
            mLayoutHideHeader.setVisibility(View.VISIBLE);
        }
    }

    private void hideStickyHeader() {
        if (mLayoutHideHeader.getVisibility() != View.GONE) {
            mLayoutHideHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the stored city code and name, each empty if unset, to CinemaChooseActivity.
     */
    public void openCinemaChooser() {
        String cityCode = sharedPrefer.getString("sp_city_code", "");
        String cityName = sharedPrefer.getString("sp_city_name", "");
        CinemaChooseActivity.start(getActivity(), cityCode, cityName, true, true, true, true);
    }

    /**
     * Does nothing if the tab is already selected. Otherwise it flips showComing and the tab
     * selection, swaps the list without scrolling, and updates the empty state.
     */
    @OnClick(R.id.tv_hot)
    public void clickHot() {
        if (showComing) {
            showComing = false;
            tvHot.setSelected(true);
            tvComing.setSelected(false);
            refreshList(false);
            updateEmptyState();
        }
    }

    /**
     * The counterpart of clickHot for the coming-soon tab.
     */
    @OnClick(R.id.tv_coming)
    public void clickComing() {
        if (!showComing) {
            showComing = true;
            tvHot.setSelected(false);
            tvComing.setSelected(true);
            refreshList(false);
            updateEmptyState();
        }
    }

    /**
     * Delivered on the main thread. It updates both cinema labels and reloads banners and films
     * for the new cinema.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CinemaChangeEvent event) {
        cinemaNameView.setText(((MainActivity)getActivity()).getCinemaName());
        tvHideCinema.setText(((MainActivity)getActivity()).getCinemaName());
        refresh();
    }

    /**
     * A login refetches the liked codes so the buy buttons reflect the new account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        initDataEmptyUtil();
    }

    // Queued: the logout posts this before it removes the stored user, which must be gone here.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(LogoutEvent event) {
        initDataEmptyUtil();
    }
}
