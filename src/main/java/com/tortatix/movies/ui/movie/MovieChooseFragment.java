/*
 * Shows one tab page of movies in a pull-to-refresh list. onCreateView inflates and binds the
 * views, and onViewCreated reads the page type from the arguments and sets up the list, whose
 * first load starts 200 ms later. Each load waits another 1000 ms on the fragment's Handler,
 * refills the shared movies list with placeholder items, and then either replaces or appends the
 * adapter's data. onDestroyView cancels pending loads and unbinds the views.
 */
package com.tortatix.movies.ui.movie;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tortatix.movies.R;
import com.tortatix.movies.model.Movie;
import com.tortatix.movies.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MovieChooseFragment extends BaseFragment {
    @InjectView(R.id.tv_info_type)
    TextView mInfoType;
    @InjectView(R.id.pulltorefresh)
    PullToRefreshListView pulltorefresh;

    MovieChooseAdapter adapter;
    ListView listView;
    int pageType;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Passing false leaves it to the fragment framework to attach the view to the container.
        View v = inflater.inflate(R.layout.fragment_movie_choose, container, false);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The type is the page position that the activity's pager adapter put in the arguments.
        pageType = args.getInt("type");

        initDataEmptyUtil();
    }

    private void initDataEmptyUtil() {
        mInfoType.setText("type;" + pageType);
        listView = pulltorefresh.getRefreshableView();
        // BOTH enables pull-down and pull-up, which reach the two listener methods below.
        pulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pulltorefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMovies(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMovies(true);
            }
        });
        adapter = new MovieChooseAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runnable is posted on the list view, not on the handler, so onDestroyView
                // does not cancel it. The null check, true after ButterKnife.reset, keeps it from
                // loading into a destroyed view.
                if (pulltorefresh != null) {
                    loadMovies(false);
                }
            }
        }, 200);
    }

    List<Movie> movies = new ArrayList<>();

    // Fills the list with placeholder movies after a delay; true appends them to the adapter.
    public void loadMovies(final boolean isRefresh) {
        // movies is shared across calls; it is emptied and refilled 1000 ms later when the
        // runnable runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                movies.clear();
                addMockMovies();
                // Pull-up appends through addData; pull-down and the first load replace the
                // contents through setData.
                if (isRefresh) {
                    adapter.addData(movies);
                } else {
                    adapter.setData(movies);
                }
                adapter.notifyDataSetChanged();
                // Ends the refresh indicator started by the pull gesture.
                pulltorefresh.onRefreshComplete();
            }
        }, 1000);
    }

    private Handler handler = new Handler();


    private void addMockMovies() {
        // i runs from 0 to 20 inclusive, so each load adds 21 movies.
        for (int i = 0; i <= 20; i++) {
            Movie movie = new Movie();
            movies.add(movie);

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null removes every pending runnable and message, so a load queued less than 1000 ms ago
        // never reaches the unbound views.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.reset(this);
    }
}
