/*
 * Shows a pull-to-refresh list of films for the user, choosing one of two server lists by the
 * "type" extra: type 0 calls getWatchedFilmList, and any other value calls getInterestFilmList.
 * The header title and the film count come from the extras at first. After each successful load,
 * the count is recomputed from the films held in memory. loadPage feeds the shared films list that
 * the adapter renders, and the page field records the last page that returned items. Tapping a row
 * opens the movie detail screen for that film.
 */
package com.tortatix.movies.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItem;
import com.tortatix.movies.adapter.SimpleItemAdapter;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmBriefPageBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.movie.MovieDetailActivity;
import com.tortatix.movies.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;

    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;

    @InjectView(R.id.recycler)
    PullToRefreshRecyclerView recycler;

    @InjectView(R.id.tv_count)
    TextView tvCount;

    /**
     * 0 selects the first list and title; any other value selects the second.
     */
    int type;
    /**
     * Starts as the "count" extra and is replaced by films.size() after every successful load.
     */
    int count;
    private String title;
    private List<FilmBean> films = new ArrayList<>();
    /**
     * Last page that returned items; a pull-up asks for page + 1.
     */
    private int page = 1;

    SimpleItemAdapter<FilmBean> adapter;

    /**
     * Opens the list without expecting a result; type and count are read back in initViews.
     */
    public static void start(Context context, int type, int count) {
        Intent intent = new Intent(context, FavoriteActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        ButterKnife.inject(this);
        initViews();
        // The loading indicator is shown after 200 ms, once the layout has had a chance to settle.
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        }, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list refreshes again when the user
        // comes back from a film's detail screen.
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycler.refreshing();
            }
        }, 200);
    }

    /**
     * Builds one callback for both lists and asks for page pageNo with a page size of "10000";
     * both numbers are sent as strings.
     */
    private void loadPage(final int pageNo) {
        Callback<Result<FilmBriefPageBean>> callback = new Callback<Result<FilmBriefPageBean>>() {
            @Override
            public void onResponse(Call<Result<FilmBriefPageBean>> call, Response<Result<FilmBriefPageBean>> response) {
                recycler.onRefreshComplete();
                if (response.body() != null && response.body().getCode() == 0) {
                    // A response for page 1 replaces the list, and any later page is appended to
                    // it.
                    if (response.body().getResult().getCurrPage() == 1) {
                        films.clear();
                    }
                    // page only advances when the page has items; for example, if page is 1 and
                    // page 2 comes back empty, page stays 1 and the next pull-up asks for page 2
                    // again.
                    if (response.body().getResult().getItems() != null
                            && !response.body().getResult().getItems().isEmpty()) {
                        films.addAll(response.body().getResult().getItems());
                        page = response.body().getResult().getCurrPage();
                    }
                    adapter.notifyDataSetChanged();
                    count = films.size();
                    // The header shows the title, then the number of films loaded, then a fixed
                    // suffix.
                    tvCount.setText(String.format(Locale.getDefault(), "%s%d部影片", title, count));
                    // The empty-state text differs between the two list types.
                    showDataStatus(films, false, (type == 0) ? "您目前还没有看过的电影哦~" : "您还没有收藏的电影哦~");
                } else if (response.body() == null) {
                    ToastUtils.showToast(FavoriteActivity.this, getString(R.string.net_error));
                    showDataStatus(films, true, null);
                } else {
                    ToastUtils.showToast(FavoriteActivity.this, response.body().getMessage());
                    showDataStatus(films, true, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<FilmBriefPageBean>> call, Throwable t) {
                recycler.onRefreshComplete();
                ToastUtils.showToast(FavoriteActivity.this, getString(R.string.net_error));
                showDataStatus(films, true, null);
            }
        };
        if (type == 0) {
            // Only the endpoint differs between the two types; both share the same callback.
            HttpUtils.getInstance(this).getWatchedFilmList(pageNo + "", "10000", HTTP_TAG, callback);
        } else {
            HttpUtils.getInstance(this).getInterestFilmList(pageNo + "", "10000", HTTP_TAG, callback);

        }
    }

    private void initViews() {
        ivHeadLeft.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);
        count = getIntent().getIntExtra("count", 0);

        title = type == 0 ? "看过" : "想看";
        tvHeadTitle.setText(title);
        tvCount.setText(String.format(Locale.getDefault(), "%s%d部影片", title, count));
        recycler.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull-down reloads from page 1, and a pull-up loads the page after the last non-empty
        // one.
        recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadPage(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadPage(page + 1);
            }
        });

        adapter = new SimpleItemAdapter<FilmBean>(films) {
            @Override
            protected AdapterItem<FilmBean> getAdapterItem(int viewType) {
                return new ItemFav(films) {
                    @Override
                    protected void onItemClick(int position) {
                        // Opens the detail screen with both the film's short code and the film
                        // object taken from the tapped position.
                        MovieDetailActivity.startWithFilm(FavoriteActivity.this, films.get(position).getFilmShortCode(), films.get(position));
                    }
                };
            }
        };
        recycler.getRefreshableView().setAdapter(adapter);
    }

    @OnClick(R.id.iv_head_left)
    public void onClickBack() {
        onBackPressed();
    }
}
