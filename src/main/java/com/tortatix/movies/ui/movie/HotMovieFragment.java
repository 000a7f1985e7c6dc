/*
 * Shows the films now on show in a list and reports each film-list load to ComingFilmEvent
 * subscribers through EventBus. onCreateView binds the views and registers for events,
 * onViewCreated wires row and buy clicks and starts the first load, and onDestroyView unregisters.
 * A load asks HttpUtils for the film list of the host activity's cinema and, on success, refills
 * the films list the adapter reads from. A HotFilmEvent posted elsewhere refills the same list
 * without a request.
 */
package com.tortatix.movies.ui.movie;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.event.ComingFilmEvent;
import com.tortatix.movies.event.HotFilmEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmListBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.common.BaseFragment;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.FixedListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotMovieFragment extends BaseFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView; without it, a recreated view would
        // register the same object twice, which EventBus rejects.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set by ButterKnife.inject in onCreateView and first read in onViewCreated, so it is null
     * before the view exists.
     */
    @InjectView(R.id.listview) FixedListView mListView;
    HotMovieAdapter adapter;
    /**
     * Owned by this fragment and handed to the adapter in showFilms; each update replaces its
     * contents in place.
     */
    List<FilmBean> films = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_hot, container, false);
        ButterKnife.inject(this, view);
        // Registering with the view rather than the fragment ties the subscription to the lifetime
        // of the views that onEvent updates.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header rows, so they are subtracted to get the adapter
                // index: with one header, position 3 maps to item 2.
                int index = position - mListView.getHeaderViewsCount();
                FilmBean bean = adapter.getItem(index);
                MovieDetailActivity.startWithFilm(getActivity(), bean.getFilmShortCode(),bean);
            }
        });
        adapter = new HotMovieAdapter(getActivity());
        adapter.setOnBuyClickListener(new OnBuyClickListener() {
            @Override
            public void onBuyClick(FilmBean film) { // 点击购票
                // Buying needs a signed-in user; with one, the schedule screen opens for the
                // stored cinema and this film, otherwise only the login screen opens.
                if (Utils.isLoggedIn(getActivity())) {
                    CinemaBean cinema = Utils.loadCinema(getActivity());
                    ScheduleActivity.openForCinemaAndFilm(getActivity(), cinema, film.getFilmShortCode());
                } else {
                    LoginActivity.startWithJustLogin(getActivity());
                }
            }
        });
        mListView.setAdapter(adapter);
        // The first load starts after the adapter is attached, so a response finds the adapter in
        // place.
        loadFilms(false);
    }

    @Override
    public void onRetry() {
        loadFilms(false);
    }

    public void loadFilms(boolean showProgress) {
        // The host must be MainActivity, whose cinema code picks which cinema's films are
        // requested; any other host fails on this cast.
        String cinemaCode = ((MainActivity)getActivity()).getCinemaCode();
        HttpUtils.getInstance(getActivity()).getFilmList(cinemaCode, HotMovieFragment.class.getName(), new Callback<Result<FilmListBean>>() {
            @Override
            public void onResponse(Call<Result<FilmListBean>> call, Response<Result<FilmListBean>> response) {
                // Success needs both a zero code and a non-null result; anything else is handled
                // like a failed request.
                if(response.body().getCode() == 0 && response.body().getResult() != null) {
                    FilmListBean list = response.body().getResult();
                    // The coming list is posted to its subscribers before the online list is shown here.
                    EventBus.getDefault().post(new ComingFilmEvent(list.getComing()));
                    showFilms(list.getOnline());
                } else {
                    // Subscribers still hear of the outcome through the flag form of the event, as
                    // in onFailure, and the list here is left unchanged.
                    EventBus.getDefault().post(new ComingFilmEvent(true));
                }
            }

            @Override
            public void onFailure(Call<Result<FilmListBean>> call, Throwable t) {
                // 网络异常
                EventBus.getDefault().post(new ComingFilmEvent(true));
            }
        });
    }

    /**
     * Reuses the films list by clearing and refilling it, then redraws the rows.
     */
    private void showFilms(List<FilmBean> list) {
        films.clear();
        films.addAll(list);
        adapter.setData(films);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread because it touches the adapter, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotFilmEvent event) {
        showFilms(event.films);
    }
}
