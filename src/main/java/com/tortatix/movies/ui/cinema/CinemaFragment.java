/*
 * Lists the cinemas of the current city in a pull-to-refresh list and reloads them when the city
 * changes. onCreateView binds the views, registers for EventBus and runs setupList, which builds
 * the adapter over the cinemas list and picks the city code. A delayed post then starts the first
 * refresh. A pull runs initDataEmptyUtil, which replaces the list contents from the server, and a
 * CityChooseEvent switches the city and reloads.
 */
package com.tortatix.movies.ui.cinema;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItem;
import com.tortatix.movies.adapter.SimpleItemAdapter;
import com.tortatix.movies.event.CityChooseEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.choose.CityChooseActivity;
import com.tortatix.movies.ui.common.BaseFragment;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.view.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CinemaFragment extends BaseFragment {


    @InjectView(R.id.tv_location)
    TextView tvLocation;
    @InjectView(R.id.pulltorefresh)
    PullToRefreshRecyclerView pullToRefresh;

    /**
     * The adapter holds this same list, so it is only ever cleared and refilled, never reassigned.
     */
    private List<CinemaBean> cinemas = new ArrayList<>();
    /**
     * Comes from MainActivity, then from saved preferences, and later from CityChooseEvent. It is
     * empty if none of these supplies one.
     */
    private String cityCode;

    SimpleItemAdapter<CinemaBean> adapter;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so each view lifecycle registers once and a
        // recreated view can register again.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cinema, container, false);
        ButterKnife.inject(this, view);
        applyStatusBarPadding((RelativeLayout)view.findViewById(R.id.layout_header));
        EventBus.getDefault().register(this);
        setupList();

        // The first refresh is deferred by 200 ms, and the null check covers the field having been
        // cleared in the meantime.
        pullToRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pullToRefresh != null) {
                    showLoading();
                    pullToRefresh.refreshing();
                }
            }
        }, 200);

        return view;
    }

    private void setupList() {
        adapter = new SimpleItemAdapter<CinemaBean>(cinemas) {
            @Override
            protected AdapterItem<CinemaBean> getAdapterItem(int pos) {
                return new ItemCinema() {
                    @Override
                    protected void onItemClick(int position) {
                        ScheduleActivity.openForCinema(CinemaFragment.this.getContext(), getItem(position));
                    }
                };
            }
        };

        pullToRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                initDataEmptyUtil();
            }
        });
        pullToRefresh.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        pullToRefresh.getRefreshableView().addItemDecoration(new DividerDecoration(getContext()));
        pullToRefresh.getRefreshableView().setAdapter(adapter);


        // When MainActivity supplies no name or no code, the saved preference is used for that
        // value. Each value is checked on its own, so a supplied code can end up paired with a
        // saved name.
        String cityCode = ((MainActivity) getActivity()).consumeCityCode();
        String cityName = ((MainActivity) getActivity()).consumeCityName();
        SharedPreferUtils prefer = new SharedPreferUtils(getContext());
        tvLocation.setText(TextUtils.isEmpty(cityName) ? prefer.getString("sp_city_name", "") : cityName);
        this.cityCode = TextUtils.isEmpty(cityCode)? prefer.getString("sp_city_code", ""): cityCode;
    }

    public void initDataEmptyUtil() {
        HttpUtils.getInstance(getContext()).getCinemaList(cityCode, mHttpTag, new Callback<Result<List<CinemaBean>>>() {
            @Override
            public void onResponse(Call<Result<List<CinemaBean>>> call, Response<Result<List<CinemaBean>>> response) {
                // Both callbacks stop the refresh indicator first, so it ends whatever the result.
                pullToRefresh.onRefreshComplete();
                // A reply with code 0 but a null result falls into the error branch and keeps the
                // old list.
                if (response.body().getCode() == 0 && response.body().getResult() != null) {
                    cinemas.clear();
                    cinemas.addAll(response.body().getResult());
                    adapter.notifyDataSetChanged();
                    // The same list goes to showDataStatus after the adapter is notified, with
                    // false on success and true on both error paths.
                    showDataStatus(cinemas, false, null);
                } else {
                    ToastUtils.showToast(getContext(), TextUtils.isEmpty(response.body().getMessage()) ? getString(R.string.net_error) : response.body().getMessage());
                    showDataStatus(cinemas, true, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<List<CinemaBean>>> call, Throwable t) {
                pullToRefresh.onRefreshComplete();

                ToastUtils.showToast(getContext(), getString(R.string.net_error));
                showDataStatus(cinemas, true, null);
            }
        });
    }

    @Override
    public void onRetry() {
        // Retry goes through the same refresh state as a pull, not through a direct call to the
        // loader.
        pullToRefresh.refreshing();
    }

    @OnClick(R.id.tv_location)
    public void onClick() {
        SharedPreferUtils prefer = new SharedPreferUtils(getActivity());
        prefer.getString("sp_city_code", "");
        prefer.getString("sp_city_name", "");
        // Opens the city chooser with cinema jumping turned off. In CitySearchActivity that
        // setting posts a CityChooseEvent, handled by onEvent, instead of opening another screen.
        CityChooseActivity.startJumpCinema(getActivity(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityChooseEvent event){
        tvLocation.setText(event.city.getCityName());
        cityCode = event.city.getCityCode();
        initDataEmptyUtil();
    }
}
