/*
 * Shows upcoming films grouped by release time in an expandable list. loadFilms fetches the
 * cinema's film list, posts the currently showing films on EventBus as a HotFilmEvent and passes
 * the coming films to showFilms. showFilms sorts them, groups them by release time in groupMap and
 * hands the groups to ComingMovieAdapter. After each showFilms, initDataEmptyUtil loads the
 * logged-in user's interested films into interestedFilmCodes, a list the fragment shares with the
 * adapter, and toggleInterest edits that list once the server confirms. A ComingFilmEvent
 * delivered on the main thread can also supply films, or, with its flag set, only update the data
 * status.
 */
package com.tortatix.movies.ui.movie;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.event.ComingFilmEvent;
import com.tortatix.movies.event.HotFilmEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmBriefPageBean;
import com.tortatix.movies.http.bean.FilmListBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.model.MovieTimeGroup;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.common.BaseFragment;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.FixedExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComingMovieFragment extends BaseFragment {

    @InjectView(R.id.expandablelistview)
    FixedExpandableListView mListView;

    /**
     * Keyed by the raw release-time string. LinkedHashMap keeps insertion order, so groups come
     * out in the order showFilms sorted the films; the map's emptiness is also what the status
     * calls report.
     */
    Map<String, MovieTimeGroup> groupMap = new LinkedHashMap<>();
    ComingMovieAdapter adapter;
    /**
     * Short codes of films the user marked; after setFilmShortCodes the adapter holds this same
     * list, so it must be edited in place and then passed again to rebind.
     */
    List<String> interestedFilmCodes = new ArrayList<>();
    SharedPreferUtils prefs;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_coming, container, false);
        // Injection has to run before initViews, which uses mListView.
        ButterKnife.inject(this, view);
        // Registers before the first load so ComingFilmEvent posts can reach this fragment while
        // its view exists.
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    private void initViews() {
        prefs = new SharedPreferUtils(getActivity());

        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                FilmBean film = adapter.getFilm(groupPosition, childPosition);

                // Opens the film's detail screen; returning false leaves the click unconsumed.
                MovieDetailActivity.startWithFilm(getActivity(), film.getFilmShortCode(), film);
                return false;
            }
        });

        // Removes the list's default group indicator icon.
        mListView.setGroupIndicator(null);

        adapter = new ComingMovieAdapter(getActivity());
        adapter.setOnBuyClickListener(new OnBuyClickListener() {
            @Override
            public void onBuyClick(FilmBean film) {
                // When logged out, opens login. When logged in, sale status 0 toggles interest,
                // and any other status opens schedules for the saved cinema and this film.
                if (Utils.isLoggedIn(getActivity())) {
                    if (film.getSaleStatus() == 0) {
                        toggleInterest(film);
                    } else {
                        CinemaBean cinema = Utils.loadCinema(getActivity());
                        ScheduleActivity.openForCinemaAndFilm(getActivity(), cinema, film.getFilmShortCode());
                    }
                } else {
                    LoginActivity.startWithJustLogin(getActivity());
                }
            }
        });
        mListView.setAdapter(adapter);
        loadFilms(false);
    }

    @Override
    public void onRetry() {
        loadFilms(false);
    }

    public void loadFilms(boolean flag) {
        // Requires the host activity to be MainActivity, which supplies the cinema code.
        String cinemaCode = ((MainActivity) getActivity()).getCinemaCode();
        HttpUtils.getInstance(getActivity()).getFilmList(cinemaCode, HotMovieFragment.class.getName(), new Callback<Result<FilmListBean>>() {
            @Override
            public void onResponse(Call<Result<FilmListBean>> call, Response<Result<FilmListBean>> response) {
                // Only code 0 with a non-null result goes on; other codes and onFailure leave the
                // list as it was.
                if (response.body().getCode() == 0) {
                    if(response.body().getResult()!=null) {
                        FilmListBean film = response.body().getResult();
                        // One response serves both tabs: the showing films go out in a
                        // HotFilmEvent, and the coming films are shown here.
                        EventBus.getDefault().post(new HotFilmEvent( film.getOnline()));
                        showFilms(film.getComing());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<FilmListBean>> call, Throwable t) {
            }
        });

    }

    private void showFilms(List<FilmBean> movies) {
        // Sorts the passed list in place by release time parsed to milliseconds, earliest first.
        // For example, films with times A, B, A, where A is earlier, end up as A, A, B and yield
        // two groups, A holding two films and B one.
        Collections.sort(movies, new Comparator<FilmBean>() {

            @Override
            public int compare(FilmBean f1, FilmBean f2) {
                return compareByReleaseTime(f1, f2);
            }

            public int compareByReleaseTime(FilmBean f1, FilmBean f2) {
                return Long.compare(DateTimeUtils.parseDateToMillis(f1.getReleaseTime()), DateTimeUtils.parseDateToMillis(f2.getReleaseTime()));
            }
        });

        // Cleared on every call, so no groups from an earlier load remain.
        groupMap.clear();

        for (FilmBean film : movies) {
            String releaseTime = film.getReleaseTime();
            // Grouping compares the raw strings, so two different strings always form separate
            // groups, even if they parse to the same time.
            if (groupMap.containsKey(releaseTime)) {
                groupMap.get(releaseTime).addFilm(film);
            } else {
                MovieTimeGroup movieTime = new MovieTimeGroup();
                movieTime.setTitle(releaseTime);
                movieTime.addFilm(film);
                groupMap.put(releaseTime, movieTime);
            }
        }

        List<MovieTimeGroup> groups = new ArrayList<>();
        for (MovieTimeGroup group : groupMap.values()) {
            groups.add(group);
        }
        adapter.setGroups(groups);
        adapter.notifyDataSetChanged();
        // Refreshes the interest labels for the new set of films.
        initDataEmptyUtil();
    }

    public void initDataEmptyUtil() {
        if (Utils.isLoggedIn(getActivity())) {
            // When logged in, rebuilds interestedFilmCodes from the returned items' short codes.
            HttpUtils.getInstance(getActivity()).getInterestFilmList("1", "10000", "getWatchedFilmList", new Callback<Result<FilmBriefPageBean>>() {
                @Override
                public void onResponse(Call<Result<FilmBriefPageBean>> call, Response<Result<FilmBriefPageBean>> response) {
                    if (response.body().getCode() == 0) {
                        if(response.body().getResult()!=null&&response.body().getResult().getItems()!=null) {
                            // Cleared and refilled in place because the adapter holds this same
                            // list.
                            interestedFilmCodes.clear();
                            for (FilmBean film : response.body().getResult().getItems()) {
                                interestedFilmCodes.add(film.getFilmShortCode());
                            }
                            adapter.setFilmShortCodes(interestedFilmCodes);
                        }
                    } else {
                        // A nonzero code and a network failure both report status with the second
                        // argument true, passing whether any groups are shown.
                        showDataStatus(groupMap.isEmpty(), true, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Result<FilmBriefPageBean>> call, Throwable t) {
                    showDataStatus(groupMap.isEmpty(), true, null);
                }
            });
        } else {
            // When logged out, the list is emptied so no film shows as wanted.
            interestedFilmCodes.clear();
            adapter.setFilmShortCodes(interestedFilmCodes);
        }
    }

    /**
     * Chooses delete or add from local membership. The list changes only after a successful
     * response with code 0; otherwise a toast shows the server message or the default text.
     */
    public void toggleInterest(final FilmBean film) {
        String userId = prefs.getString("sp_user_id", "");
        final String filmShortCode = film.getFilmShortCode();

        if (interestedFilmCodes.contains(filmShortCode)) {
            HttpUtils.getInstance(getActivity()).deleteFilmInterest(userId, film.getFilmShortCode(), "deleteFilmInterest", new Callback<Result<Object>>() {
                @Override
                public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                    if (response.isSuccessful() && response.body().getCode() == 0) {
                        // Removes the code from the shared list, then passes the list back so the
                        // adapter rebinds.
                        interestedFilmCodes.remove(film.getFilmShortCode());
                        adapter.setFilmShortCodes(interestedFilmCodes);
                        return;
                    }

                    // Falls back to the default text when the body is null or its message is
                    // empty.
                    ToastUtils.showToast(getActivity(), response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ?
                            "操作失败，请重试" : response.body().getMessage());
                }

                @Override
                public void onFailure(Call<Result<Object>> call, Throwable t) {
                    ToastUtils.showToast(getActivity(), " 操作失败，请重试");
                }
            });
        } else {
            HttpUtils.getInstance(getActivity()).addFilmInterest(userId, filmShortCode, "addFilmInterest", new Callback<Result<Object>>() {
                @Override
                public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                    if (response.isSuccessful() && response.body().getCode() == 0) {
                        // Adds the code to the shared list, then rebinds through the adapter.
                        interestedFilmCodes.add(filmShortCode);
                        adapter.setFilmShortCodes(interestedFilmCodes);
                        return;
                    }

                    ToastUtils.showToast(getActivity(), response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ?
                            "操作失败，请重试" : response.body().getMessage());
                }

                @Override
                public void onFailure(Call<Result<Object>> call, Throwable t) {
                    ToastUtils.showToast(getActivity(), "操作失败，请重试");
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ComingFilmEvent event) {
        if(event.flag) {
            showDataStatus(groupMap.isEmpty(), event.flag, null);
        }else{
            showFilms(event.films);
            showDataStatus(groupMap.isEmpty(), false, "暂无待映影片");
        }
    }
}
