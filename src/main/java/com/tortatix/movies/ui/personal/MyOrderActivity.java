/*
 * Lists the user's orders, filtered by the status passed in through start, under a matching title
 * and empty hint. Pull gestures call loadOrders with page 1 or the next page. Each successful
 * answer either clears orderList, when the server reports page 1, or appends to it. setupAdapter
 * then builds a new adapter over orderList and passes each row how long ago the data was
 * requested. Row taps route by order status, and cancelling an order updates that row in place
 * without reloading.
 */
package com.tortatix.movies.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.tortatix.movies.http.bean.OrderInfoBean;
import com.tortatix.movies.http.bean.OrderInfoPageBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.personal.order.OrderDetailActivity;
import com.tortatix.movies.utils.OrderUtils;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.solovyev.android.views.llm.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的订单列表，可按订单状态（全部、待付款、未消费、退款）显示
 */
public class MyOrderActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.recycler)
    PullToRefreshRecyclerView recycler;

    private SimpleItemAdapter<OrderInfoBean> orderAdapter;
    private List<OrderInfoBean> orderList = new ArrayList<>();   // 订单列表
    /**
     * Last page that returned items; it moves only when a page brings at least one order.
     */
    private int currentPage = 1; // 当前页码
    private final static String EXTRA_CHECKSTATUS = "checkStatus";
    /**
     * -1, which is also the default when the intent has no extra, gives the all-orders title and
     * hint; 0, 1 and 2 pick the filtered texts.
     */
    int checkStatus = -1; // 显示的订单状态

    /**
     * Callers pick the filter here; onCreate reads it back under the same key.
     */
    public static void start(Context context, int checkStatus) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(EXTRA_CHECKSTATUS, checkStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.inject(this);
        checkStatus = getIntent().getIntExtra(EXTRA_CHECKSTATUS, -1);
        initViews();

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
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycler.refreshing();
            }
        }, 200);
    }

    private void initViews() {
        ivHeadLeft.setVisibility(View.VISIBLE);
        tvHeadTitle.setText(getPageTitle());
        recycler.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadOrders(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Asks for one past the last page that returned items. With currentPage 2 this
                // requests 3; if page 3 is empty, currentPage stays 2, and the next pull-up asks
                // for 3 again.
                loadOrders(currentPage + 1);
            }
        });
    }

    /**
     * Rebuilt after every successful load. ItemOrder receives the time that request took, for
     * example sent at 1000 ms and answered at 1350 ms gives 350, plus the time from the load until
     * the row is made.
     */
    private void setupAdapter(final long elapsedMillis) {
        // elapsedRealtime is monotonic, so the time added for each row is not affected by
        // wall-clock changes; it is taken once per adapter.
        final long loadedAt = SystemClock.elapsedRealtime();
        orderAdapter = new SimpleItemAdapter<OrderInfoBean>(orderList) {
            @Override
            protected AdapterItem<OrderInfoBean> getAdapterItem(int viewType) {
                // A row made later gets a larger value: with elapsedMillis 350 and a row created
                // 50 ms after setup, ItemOrder gets 400.
                return new ItemOrder(elapsedMillis + SystemClock.elapsedRealtime() - loadedAt) {
                    @Override
                    protected void onItemClick(int position) {
                        // Status 0 fetches the order through OrderUtils and status 1 does nothing
                        // on tap. Any other status, including the -1 set by a cancel, opens
                        // OrderDetailActivity by transaction id.
                        switch (orderList.get(position).getOrderStatus()) {
                            case 0:
                                new OrderUtils(MyOrderActivity.this).fetchOrderDetail(orderList.get(position).getTransId(), null);
                                break;
                            case 1:
                                break;
                            default:
                                OrderDetailActivity.start(MyOrderActivity.this, orderList.get(position).getTransId());
                                break;
                        }
                    }

                    @Override
                    protected void cancelOrder(final int position) {
                        showLoading();
                        HttpUtils.getInstance(MyOrderActivity.this).cancelUnPayOrder(orderList.get(position).getTransId(), HTTP_TAG, new Callback<Result<Object>>() {
                            @Override
                            public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                                hiddenLoading();
                                if (response.body() != null && response.body().getCode() == 0) {
                                    // The cancelled order is marked -1 locally and only that row
                                    // is redrawn; no reload is made.
                                    orderList.get(position).setOrderStatus(-1);
                                    orderAdapter.notifyItemChanged(position);
                                } else {
                                    ToastUtils.showToast(MyOrderActivity.this, response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? getString(R.string.net_error) : response.body().getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<Result<Object>> call, Throwable t) {
                                hiddenLoading();
                                ToastUtils.showToast(MyOrderActivity.this, getString(R.string.net_error));
                            }
                        });
                    }
                };
            }
        };
        recycler.getRefreshableView().setAdapter(orderAdapter);
    }

    @Override
    protected void refresh() {
        loadOrders(1);
    }

    /**
     * page is sent as a string together with "10000"; user id and token come from shared
     * preferences with empty defaults.
     */
    private void loadOrders(final int page) {
        // Wall-clock time at send; the response subtracts it to get the request's duration for
        // setupAdapter.
        final long requestTime = System.currentTimeMillis();
        HttpUtils.getInstance(this).getOrderListByStatus(new SharedPreferUtils(this).getString("sp_user_id", ""),
                new SharedPreferUtils(this).getString("sp_user_token", ""), checkStatus, "" + page, "" + 10000, HTTP_TAG, new Callback<Result<OrderInfoPageBean>>() {
                    @Override
                    public void onResponse(Call<Result<OrderInfoPageBean>> call, Response<Result<OrderInfoPageBean>> response) {
                        recycler.onRefreshComplete();
                        if (response.body() != null && response.body().getCode() == 0) {
                            // The page is judged by the server's currPage, not by the requested
                            // page: a page-1 answer replaces the list, and any other page appends.
                            if (response.body().getResult().getCurrPage() == 1) { // 第一页
                                orderList.clear();
                            }
                            if (response.body().getResult().getItems() != null && !response.body().getResult().getItems().isEmpty()) {
                                orderList.addAll(response.body().getResult().getItems());
                                currentPage = response.body().getResult().getCurrPage();
                            }

                            // A new adapter is set after every successful page, even an empty one,
                            // so rows are rebound with the new timing.
                            setupAdapter(System.currentTimeMillis() - requestTime);
                            showDataStatus(orderList, false, getEmptyHint());
                        } else {
                            // A failure keeps the loaded orders and passes true to showDataStatus.
                            // The toast falls back to the network error text when the body or its
                            // message is missing.
                            ToastUtils.showToast(MyOrderActivity.this, response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? getString(R.string.net_error) : response.body().getMessage());
                            showDataStatus(orderList, true, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<OrderInfoPageBean>> call, Throwable t) {
                        recycler.onRefreshComplete();
                        ToastUtils.showToast(MyOrderActivity.this, getString(R.string.net_error));
                        showDataStatus(orderList, true, null);
                    }
                });
    }

    /**
     * Only the back icon is bound here, so the switch has just that case.
     */
    @OnClick(R.id.iv_head_left)
    public void onClickBack(View view) {
        switch (view.getId()) {
            case R.id.iv_head_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Maps checkStatus to the header title: 0 unpaid, 1 not yet used, 2 refund, and anything else
     * all orders.
     */
    private String getPageTitle() {
        String title = "全部订单";
        switch (checkStatus) {
            case 0:
                title = "待付款订单";
                break;
            case 1:
                title = "未消费订单";
                break;
            case 2:
                title = "退款订单";
                break;
        }
        return title;
    }
    /**
     * Same status mapping as getPageTitle, giving the hint passed to showDataStatus after a
     * successful load.
     */
    private String getEmptyHint() {
        String title = "您现在还没有订单哦~";
        switch (checkStatus) {
            case 0:
                title = "您现在还没有待付款订单哦~";
                break;
            case 1:
                title = "您现在还没有未消费订单哦~";
                break;
            case 2:
                title = "您现在还没有退款订单哦~";
                break;
        }
        return title;
    }
}
