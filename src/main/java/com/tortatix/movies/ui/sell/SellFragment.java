/*
 * Lists the goods sold at the currently selected cinema in a pull-to-refresh list, keeps a footer
 * total as the user changes quantities, and places an order for the chosen items. The cinema code
 * comes from shared preferences. onResume and onHiddenChanged compare it with the cached
 * cinemaCode and reload only when it differs. loadGoods refills the goods list that GoodAdapter
 * shares, and every quantity event from the adapter recomputes the totals. Adapter counts are
 * keyed by list position, so a reload clears goods and counts together to keep them in step.
 */
package com.tortatix.movies.ui.sell;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.choose.CinemaChooseActivity;
import com.tortatix.movies.ui.common.BaseFragment;
import com.tortatix.movies.ui.common.DataEmptyUtil;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.order.OnFoodChangeListener;
import com.tortatix.movies.utils.OrderUtils;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellFragment extends BaseFragment {

    @InjectView(R.id.root)
    ViewGroup mRoot;
    @InjectView(R.id.title)
    TextView mTitle;
    @InjectView(R.id.listView)
    PullToRefreshListView mPullToRefreshListView;
    @InjectView(R.id.bg)
    BackgroundView mBg;
    @InjectView(R.id.price)
    TextView mTotalPrice;
    @InjectView(R.id.count)
    TextView mTotalNum;
    @InjectView(R.id.bottom_layout)
    View mBottomLayout;

    private SharedPreferUtils prefs;
    /**
     * Code of the cinema whose goods are currently shown; it is compared with preferences to
     * detect a change of cinema.
     */
    private String cinemaCode;
    private GoodAdapter adapter;
    private DataEmptyUtil emptyView;
    /**
     * Handed by reference to GoodAdapter, so it is only ever cleared and refilled in place, never
     * reassigned.
     */
    private List<GoodsBean> goods = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell, container, false);
        ButterKnife.inject(this, view);
        // initViews creates prefs, adapter and emptyView, so it has to run before showLoading and
        // loadGoods below, which use them.
        initViews();
        //init top layout.
        applyStatusBarPadding((FrameLayout) view.findViewById(R.id.top_layout));
        emptyView.showLoading();
        loadGoods();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initDataEmptyUtil();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //when fragment is shown again, reload if the cinema changed.
        if (!hidden) {
            initDataEmptyUtil();
        }
    }

    /**
     * 影院更换时要加载新影院的数据
     */
    private void initDataEmptyUtil() {
        // Runs only after onCreateView, so prefs, emptyView and the bound views already exist
        // here.
        String code = prefs.getString("sp_cinema_code", null);
        //if empty or no change,do nothing.
        if (TextUtils.isEmpty(code) || code.equals(cinemaCode)) {
            return;
        }
        //init view with the new cinema info.
        cinemaCode = code;
        mTitle.setText(prefs.getString("sp_cinema_name", null));
        // Cancelling everything under mHttpTag stops a late response for the previous cinema from
        // filling the list after the switch.
        HttpUtils.getInstance(getContext()).cancelByTag(mHttpTag);
        // Ending any pull in progress makes the new response report through emptyView rather than
        // a toast, because loadGoods branches on isRefreshing.
        mPullToRefreshListView.onRefreshComplete();
        emptyView.showLoading();
        loadGoods();
    }

    private void initViews() {
        prefs = new SharedPreferUtils(getContext());
        cinemaCode = prefs.getString("sp_cinema_code", null);
        //title init
        mTitle.setText(prefs.getString("sp_cinema_name", null));
        adapter = new GoodAdapter(getContext(), goods);
        mPullToRefreshListView.setAdapter(adapter);
        //list view pull-down listener
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadGoods();
            }
        });
        mPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The background height follows the scroll position. With row 0 first it is 0.
                // With row 1 first it takes the top offset of the first visible child. Any further
                // down it passes Integer.MAX_VALUE.
                switch (firstVisibleItem) {
                    case 0:
                        mBg.setHeight(0);
                        break;
                    case 1:
                        mBg.setHeight(view.getChildAt(0).getTop());
                        break;
                    default:
                        mBg.setHeight(Integer.MAX_VALUE);
                        break;
                }
            }
        });
        //（+/-）operation callback
        adapter.setOnFoodChangeListener(new OnFoodChangeListener() {
            @Override
            public void onDelete(int position) {
                updateTotals();
            }

            @Override
            public void onAdd(int position) {
                updateTotals();
            }

            @Override
            public void onMinus(int position) {
                updateTotals();
            }
        });
        //loading data tips
        emptyView = new DataEmptyUtil(getActivity(), mRoot, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoods();
            }
        });
    }

    /**
     * 加载商品列表
     */
    private void loadGoods() {
        // Tagged with mHttpTag so that initDataEmptyUtil can cancel this request when the cinema
        // changes.
        HttpUtils.getInstance(getContext()).getGoodsList(cinemaCode, mHttpTag,
                new Callback<Result<List<GoodsBean>>>() {
                    @Override
                    public void onResponse(Call<Result<List<GoodsBean>>> call, Response<Result<List<GoodsBean>>> response) {
                        // Success needs both a successful HTTP status and a body code of 0;
                        // anything else falls to the error branch.
                        if (response.isSuccessful() && response.body().getCode() == 0) {
                            List<GoodsBean> result = response.body().getResult();
                            //remove origin data
                            SellFragment.this.goods.clear();
                            adapter.clearCounts();
                            updateTotals();
                            if (result != null && !result.isEmpty()) {
                                SellFragment.this.goods.addAll(result);
                                // During a pull the loading view is left alone and only the list
                                // changes; a first or retried load hides it.
                                if (!mPullToRefreshListView.isRefreshing()) {
                                    emptyView.hideLoading();
                                }
                            } else {
                                // An empty result gives a toast during a pull and the empty-state
                                // view otherwise, using the same message in both cases.
                                if (mPullToRefreshListView.isRefreshing()) {
                                    ToastUtils.showToast(getContext(), "该影院下暂无卖品出售");
                                } else {
                                    emptyView.showEmpty("该影院下暂无卖品出售");
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // an unsuccessful response has no body
                            String message = response.body() == null ? null : response.body().getMessage();
                            if (mPullToRefreshListView.isRefreshing()) {
                                ToastUtils.showToast(getContext(), TextUtils.isEmpty(message) ? "数据获取失败" : message);
                            } else {
                                emptyView.showError(message);
                            }
                        }
                        // Refresh ends only after the isRefreshing checks above, because those
                        // checks choose between a toast and emptyView.
                        mPullToRefreshListView.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(Call<Result<List<GoodsBean>>> call, Throwable t) {
                        if (mPullToRefreshListView.isRefreshing()) {
                            ToastUtils.showToast(getContext(), "数据获取失败");
                        } else {
                            emptyView.showError();
                        }
                        mPullToRefreshListView.onRefreshComplete();
                    }
                });
    }

    /**
     * 更新底部总价
     */
    private void updateTotals() {
        // Collects the selected goods in temp and maps each one's position in temp to its count in
        // temp2, then sums price times count. Example: three goods priced 1200, 800 and 500 with
        // counts {0:2, 2:1} give temp [first, third], temp2 {0:2, 1:1}, total 2900 and count 3.
        List<GoodsBean> temp = new ArrayList<>();
        SparseIntArray temp2 = new SparseIntArray();
        SparseIntArray data = adapter.getCounts();
        for (int i = 0; i < adapter.getCount(); i++) {
            // SparseIntArray.get returns 0 for a position with no entry, so unselected rows are
            // skipped.
            int count = data.get(i);
            if (count > 0) {
                temp.add(goods.get(i));
                temp2.put(temp.indexOf(goods.get(i)), count);
            }
        }
        long total = 0;
        int count = 0;
        for (int i = 0; i < temp.size(); i++) {
            GoodsBean bean = temp.get(i);
            int num = temp2.get(i);
            total += (bean.getSalePrice() * num);
            count += num;
        }
        mTotalPrice.setText("￥" + Utils.formatAmount(total));
        mTotalNum.setText("共" + count + "件");
        // The bottom bar with the confirm button is shown only while at least one item is
        // selected.
        mBottomLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.title)
    public void chooseCinema() {
        // Empty strings, not null, are passed when no city has been saved yet.
        String cityCode = prefs.getString("sp_city_code", "");
        String cityName = prefs.getString("sp_city_name", "");
        // This fragment reloads only when onResume or onHiddenChanged later finds a different
        // sp_cinema_code in preferences.
        CinemaChooseActivity.start(getActivity(), cityCode, cityName, true, true, true, true);
    }

    @OnClick(R.id.confirm)
    public void clickConfirm() {
        // A user who is not logged in is sent to login, and no order is built on this tap.
        if (!Utils.isLoggedIn(getActivity())) {
            LoginActivity.startWithJustLogin(getActivity());
        } else {
            /* 1、整理出选择了多少个goods。
            *    1.1、过滤掉没有选中的goodsBean.
            *  2、构建出购买数量,和下单接口的入参一一对应。
            *    2.1、按点在goods列表的位置存入selectedCounts中。
            *    2.2、依照selectedCounts遍历构造buyNums.
            */
            ArrayList<GoodsBean> temp = new ArrayList<>();
            SparseIntArray selectedCounts = new SparseIntArray();
            SparseIntArray data = adapter.getCounts();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Positions are scanned in ascending order, so temp is filled in list order.
                int count = data.get(i, 0);
                if (count > 0) {
                    temp.add(goods.get(i));
                    selectedCounts.put(i, count);
                }
            }
            ArrayList<Integer> buyNums = new ArrayList<>();
            // keyAt walks keys in ascending order, the same order used to fill temp, so the i-th
            // count matches the i-th good. Example: counts {0:2, 2:1} give temp [first, third] and
            // buyNums [2, 1].
            for (int i = 0; i < selectedCounts.size(); i++) {
                buyNums.add(selectedCounts.get(selectedCounts.keyAt(i)));
            }
            // 此处需要保证goodsBeans和buyNums的对应性
            new OrderUtils(getActivity()).createGoodsOrder(cinemaCode, temp, buyNums, null);
        }
    }
}
