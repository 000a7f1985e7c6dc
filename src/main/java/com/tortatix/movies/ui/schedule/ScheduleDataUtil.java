/*
 * Loads one film's showtimes at a cinema, caches them per film code, splits them into per-day
 * groups shown as tabs, and feeds the selected day to a list adapter. loadSchedules is the entry
 * point: it either serves a cached list or starts a request. The request's callback fills the
 * cache and, if that film is still the current one, calls showTabs, which rebuilds the tabs and
 * hands the first day to the list through selectGroup. Tapping a row passes the cinema, film and
 * chosen schedule to the listener. The constructor binds its views from the activity, so the
 * activity's layout must already be set.
 */
package com.tortatix.movies.ui.schedule;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmScheduleBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.DataEmptyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleDataUtil implements AdapterView.OnItemClickListener {

    private static final String tag = ScheduleDataUtil.class.getSimpleName();

    @InjectView(R.id.tabLayout)
    TabLayout mTabLayout;

    @InjectView(R.id.list)
    ListView mListView;

    @InjectView(R.id.root2)
    ViewGroup mRoot;

    private Activity activity;

    private DataEmptyUtil emptyUtil;

    private ScheduleAdapter adapter;

    private OnItemClickListener itemClickListener;

    private CinemaBean cinema;
    private FilmBean film;
    /**
     * Cache keyed by film short code. An empty list marks a request in flight, a non-empty list
     * holds loaded schedules, and a missing key means nothing is loaded, so the next loadSchedules
     * call fetches again.
     */
    private Map<String, List<FilmScheduleBean>> filmSchedules = new HashMap<>();

    /**
     * Taken from the Date header of the latest schedule response and used to decide which tab
     * reads as today or tomorrow. A non-empty cache entry is only stored after this field has been
     * set.
     */
    private Date serverDate;
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Tab label pattern: a short weekday followed by month-day, so the label starts with the
     * weekday text that the today and tomorrow words replace.
     */
    private SimpleDateFormat tabDateFormat = new SimpleDateFormat("EEMM-dd", Locale.CHINA);

    /**
     * Schedules split by show date, one list per tab in tab order, so the tab at position pos
     * shows scheduleGroups.get(pos).
     */
    private List<List<FilmScheduleBean>> scheduleGroups = new ArrayList<>();

    ScheduleDataUtil(Activity activity, CinemaBean cinema, OnItemClickListener itemClickListener) {
        ButterKnife.inject(this, activity);
        this.activity = activity;
        this.cinema = cinema;
        this.itemClickListener = itemClickListener;

        // 创建 adapter
        adapter = new ScheduleAdapter(activity);


        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

        // The retry action on the empty or error view reloads whichever film is current at the
        // moment of the click.
        emptyUtil = new DataEmptyUtil(activity, mRoot, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSchedules(film);
            }
        });
    }

    /**
     * Clearing the adapter first keeps the previous film's rows off screen while this one loads.
     * If the cached list is empty, a request for this film is already running, so nothing more
     * happens here and that request's callback fills the view.
     */
    void loadSchedules(FilmBean film) {
        this.film = film;
        adapter.setSchedules(null);
        final List<FilmScheduleBean> cached = filmSchedules.get(film.getFilmShortCode());
        if (cached == null) {
            // Storing an empty list before sending marks the request as in flight, so repeated
            // calls for the same film don't send a second request.
            filmSchedules.put(film.getFilmShortCode(), new ArrayList<FilmScheduleBean>(0));
            emptyUtil.showLoading();
            HttpUtils.getInstance(activity).getFilmScheduleList(cinema.getCinemaLinkId(), film.getFilmShortCode(), tag, new Callback<Result<List<FilmScheduleBean>>>() {

                // The film this request was for, captured when the callback is created, so the
                // response can tell whether the user has switched films in the meantime.
                private FilmBean requestedFilm = ScheduleDataUtil.this.film;

                @Override
                public void onResponse(Call<Result<List<FilmScheduleBean>>> call, Response<Result<List<FilmScheduleBean>>> response) {
                    serverDate = response.headers().getDate("Date");
                    // A code of 0 means success. A null or empty result removes the cache entry,
                    // so the next call for that film asks the server again.
                    if (response.body().getCode() == 0) {
                        List<FilmScheduleBean> result = response.body().getResult();
                        if (result == null || result.isEmpty()) {
                            if (requestedFilm.getFilmShortCode().equals(ScheduleDataUtil.this.film.getFilmShortCode())) {
                                emptyUtil.showEmpty("影片未上映");
                            }
                            filmSchedules.remove(requestedFilm.getFilmShortCode());
                        } else {
                            filmSchedules.put(requestedFilm.getFilmShortCode(), result);

                            // Only a film that is still being viewed updates the tabs and the
                            // loading view. A response for another film just fills the cache for
                            // later.
                            if (requestedFilm.getFilmShortCode().equals(ScheduleDataUtil.this.film.getFilmShortCode())) {
                                showTabs();
                                emptyUtil.hideLoading();
                            }
                        }
                    } else {
                        if (requestedFilm.getFilmShortCode().equals(ScheduleDataUtil.this.film.getFilmShortCode())) {
                            emptyUtil.showError(TextUtils.isEmpty(response.body().getMessage()) ? "获取电影排期失败" : response.body().getMessage());
                        }
                        filmSchedules.remove(ScheduleDataUtil.this.film.getFilmShortCode());
                    }
                }

                // On a network failure the error message shows only if this film is still current,
                // and the cache entry of the current film is removed.
                @Override
                public void onFailure(Call<Result<List<FilmScheduleBean>>> call, Throwable t) {
                    if (requestedFilm.getFilmShortCode().equals(ScheduleDataUtil.this.film.getFilmShortCode())) {
                        emptyUtil.showError("获取电影排期失败");
                    }
                    filmSchedules.remove(ScheduleDataUtil.this.film.getFilmShortCode());
                }
            });
        } else if (!cached.isEmpty()) {
            emptyUtil.hideLoading();
            showTabs();
        }
    }

    /**
     * Rebuilds the tabs from the current film's cached list. Callers only reach this once that
     * list is non-empty.
     */
    private void showTabs() {

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.removeAllTabs();


        scheduleGroups.clear();
        List<FilmScheduleBean> cachedSchedules = filmSchedules.get(film.getFilmShortCode());
        // The first group is added before the loop, so the loop only has to open a new group when
        // the date changes.
        List<FilmScheduleBean> group = new ArrayList<>();
        scheduleGroups.add(group);

        for (FilmScheduleBean b : cachedSchedules) {

            // 按放映日期分组
            if (!group.isEmpty()) {
                try {
                    // Compares the date part of this show with that of the group's first show, so
                    // only adjacent shows on the same day share a tab. For example, shows at day D
                    // 10:00, day D 19:30 and day D+1 11:00 give two groups, holding two shows and
                    // one show.
                    if (!dateFormat.format(dateTimeFormat.parse(b.getShowStartTime()))
                            .equals(dateFormat.format(dateTimeFormat.parse(group.get(0).getShowStartTime())))) {
                        group = new ArrayList<>();
                        scheduleGroups.add(group);
                    }
                } catch (ParseException e) {
                    // A start time that fails to parse leaves that show in the current group.
                    e.printStackTrace();
                }
            }

            group.add(b);
        }


        try {
            // Tomorrow is the server time plus 86,400,000 ms, one day. A tab whose label matches
            // either string has its first two characters, the weekday part, replaced by the today
            // or tomorrow word.
            String todayString = tabDateFormat.format(serverDate);
            String tomorrowString = tabDateFormat.format(new Date(serverDate.getTime() + 60 * 60 * 24 * 1000));
            for (List<FilmScheduleBean> g : scheduleGroups) {
                String tabStr = tabDateFormat.format(dateTimeFormat.parse(g.get(0).getShowStartTime()));
                if (tabStr.equals(todayString)) {
                    tabStr = "今天" + tabStr.substring(2);
                } else if (tabStr.equals(tomorrowString)) {
                    tabStr = "明天" + tabStr.substring(2);
                }
                mTabLayout.addTab(mTabLayout.newTab().setText(tabStr));
            }

        } catch (ParseException e) {
            // A parse failure here stops the loop, so the remaining groups get no tab.
            e.printStackTrace();
        }

        // The tab position is used as the index into scheduleGroups.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectGroup(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Puts the first day's schedules into the list, matching the first tab.
        selectGroup(0);
    }

    private void selectGroup(int pos) {
        adapter.setSchedules(scheduleGroups.get(pos));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is optional; with none set, taps do nothing.
        if (itemClickListener != null) {
            itemClickListener.onScheduleSelected(cinema,
                    film, adapter.getSchedule(position));
        }
    }

    /**
     * Cancels every request sent with this class's tag. The tag is static, so this covers requests
     * from all instances.
     */
    void cancelRequests() {
        HttpUtils.getInstance(activity).cancelByTag(tag);
    }

    /**
     * Callback that receives the cinema, film and picked showtime when a row is tapped.
     */
    interface OnItemClickListener {
        void onScheduleSelected(CinemaBean cinema, FilmBean film, FilmScheduleBean schedule);
    }


    /**
     * Later requests use the new cinema. Schedules already cached under a film code are kept.
     */
    public void setCinema(CinemaBean cinema) {
        this.cinema = cinema;
    }
}
